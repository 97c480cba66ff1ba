/*
 * Creates a payment method through the view model and routes the outcome. Certain US bank account
 * methods are posted for confirmation. Other methods are selected in a new coroutine. Failures are
 * logged and attached to the form items in the list state.
 */
package app.payment2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import selection.SavedSelection
import sn.PaymentMethodCreateParams
import sn.PaymentMethodType

internal class PaymentMethodCreator(
    private val viewModel: PaymentViewModel,
    private val params: PaymentMethodCreateParams,
) {
    suspend operator fun invoke() {
        val result = viewModel.createPaymentMethod(params)
        result
            .onSuccess { paymentMethod ->
                if (paymentMethod.e == PaymentMethodType.USBankAccount && paymentMethod.t0?.f == null) {
                    viewModel.pendingActions.post(
                        ConfirmSelection(
                            SavedSelection(paymentMethod),
                        ),
                    )
                } else {
                    // Selection runs in its own coroutine on workContext, so invoke returns
                    // without waiting for it.
                    viewModel.viewModelScope.launch(viewModel.workContext) {
                        viewModel.selectPaymentMethod(paymentMethod)
                    }
                }
            }
            .onFailure { error ->
                viewModel.logger.error("Failed to create payment method for ${params.a}", error)
                // Only FormItem entries change, and the rest stay as they are. For each FormItem,
                // dismissedError becomes true exactly when cardExpiryOverride is non-null, and the
                // converted error is stored as its exception.
                viewModel.listItems.update { state ->
                    state.map {
                        if (it is FormItem) {
                            it.copy(dismissedError = it.cardExpiryOverride != null, exception = com.bumptech.glide.e_2.P0(error))
                        } else {
                            it
                        }
                    }
                }
            }
    }
}
