/*
 * Loads billing state and initial state at the same time, then combines them into a summary
 * wrapped in LoadSucceeded or LoadFailed.
 */
package app.payment2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mapping.toSelectionState
import summary.createSummary

internal class ParallelLoadCoroutine(
    private val host: PaymentHost,
    private val session: PaymentSession,
) {
    suspend operator fun invoke(scope: CoroutineScope): LoadResult {
        val billing = scope.async { BillingStateLoader()() }
        val initial = scope.async { InitialStateLoader()() }
        // Both loads start before either is awaited, so they overlap.
        val billingResult = billing.await()
        val initialResult = initial.await()

        // A failed billing load, or an exception thrown in mapCatching, gives LoadFailed. A null
        // state or a null resolve result gives LoadSucceeded(null). A failed initial load reaches
        // resolve as null.
        return billingResult
            .map { state -> state?.let { toSelectionState(it) } }
            .mapCatching { selection ->
                selection?.resolve { initialResult.getOrNull() }?.let { confirmParams ->
                    createSummary(confirmParams, host.config, session.arguments.configuration)
                }
            }
            .fold(
                onSuccess = { LoadSucceeded(it) },
                onFailure = { LoadFailed(it) },
            )
    }
}
