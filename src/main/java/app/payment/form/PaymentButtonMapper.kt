/*
 * Turns each SheetUpdate into an optional primary button state and emits it downstream. A non-null
 * buttonState is sent for every update unchanged. Otherwise the label is chosen in this order: the
 * update's b.a, then the custom label, then, for payment intents, paymentMethodState.e() or the
 * pay label, and finally the setup label.
 */
package app.payment.form

import com.ravn.freebee.R
import com.stripe.android.core.strings.resolvableString
import cp.PrimaryButtonState
import kotlinx.coroutines.flow.FlowCollector
import ro.PaymentSelection
import ro.SavedPaymentSelection
import sn.PaymentMethodType
import so.SheetUpdate
import so.SheetScreen
import so.ScreenSheetFlow
import so.SheetFlow
import sp.AmountState

class PaymentButtonMapper(val downstream: FlowCollector<PrimaryButtonState?>, val buttonState: PrimaryButtonState?, val config: PaymentFormConfig, val paymentMethodState: AmountState?, val isPaymentSheet: Boolean, val paymentMethod: PaymentSelection?, val paymentFlow: SheetFlow?, val showCardIcon: Boolean) :
    FlowCollector<SheetUpdate> {
    override suspend fun emit(value: SheetUpdate) {
        val button = buttonState ?: run {
            val buttonState = value.b?.a ?: run {
                val customLabel = config.configuration.primaryButtonLabel
                when {
                    customLabel != null -> resolvableString(customLabel)
                    config.isPaymentIntent -> paymentMethodState?.e() ?: resolvableString(R.string.stripe_paymentsheet_pay_button_label)
                    else -> resolvableString(R.string.stripe_setup_button_label)
                }
            }
            // A saved card only enables the button through showCardIcon when the flow's selection is of type SheetScreen.
            val isVisible = isPaymentSheet && paymentMethod != null &&
                ((paymentFlow as? ScreenSheetFlow)?.b !is SheetScreen || (paymentMethod as? SavedPaymentSelection)?.b?.e != PaymentMethodType.Card || showCardIcon)

            // The last argument falls back to true when the update has no b. The whole state
            // becomes null when value.a is false, and that null is still emitted.
            PrimaryButtonState(buttonState, config.onClick, isVisible, value.b?.b ?: true)
                .takeIf { value.a }
        }

        // Emits exactly once per received update, whichever branch produced the value.
        downstream.emit(button)
    }
}
