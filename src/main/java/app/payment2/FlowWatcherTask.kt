/*
 * Each new watched token cancels any pending delayed update and starts a fresh one.
 */
package app.payment2

import kotlinx.coroutines.flow.collectLatest

suspend fun FlowWatcherTask(owner: PaymentOwner) {
    owner.watch.collectLatest { payload ->
        DelayedStateUpdate(payload, owner)
    }
}
