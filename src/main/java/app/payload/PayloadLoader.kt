/*
 * Starts a payload load by setting the view model's status to LOADING and then emitting a load
 * action with a null argument into the store's action flow.
 */
package app.payload

import ll.LoadPayloadAction
import ui.session.PayloadStatus

class PayloadLoader(
    private val viewModel: PayloadViewModel
) {
    suspend fun load() {
        viewModel.updateStatus(PayloadStatus.LOADING)
        viewModel.store.actions.emit(LoadPayloadAction(null))
    }
}
