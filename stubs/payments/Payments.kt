// Stand-in for the payment sheet's view model and bank-link state: keeps the collected bank result.
package payments

import bankflow.CollectResult

class LinkState(val email: String?)

class PaymentViewModel {
    var linkState: LinkState? = null
    var collectResult: CollectResult? = null

    companion object {
        // The last argument is the defaults mask of the trailing parameters, which this stand-in does not model.
        fun updateResult(viewModel: PaymentViewModel, state: LinkState, result: CollectResult, flag: Boolean, mask: Int) {
            viewModel.linkState = state
            viewModel.collectResult = result
        }
    }
}
