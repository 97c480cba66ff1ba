/*
 * Suspends until the pending result completes and returns its value untyped.
 */
package app.payment2

import app.async.PendingResult

internal suspend fun awaitResult(pending: PendingResult<*>): Any? {
    return pending.await()
}
