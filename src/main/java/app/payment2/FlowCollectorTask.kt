/*
 * Passes each combined value on; collectLatest cancels a still-running update when a newer value
 * arrives.
 */
package app.payment2

import kotlinx.coroutines.flow.collectLatest

suspend fun FlowCollectorTask(owner: PaymentOwner) {
    owner.combined.collectLatest { combinedValue ->
        CombinedValueUpdate(combinedValue, owner)
    }
}
