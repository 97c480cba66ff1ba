/*
 * Builds the primary button state for a sheet flow. A non-null buttonState is returned unchanged.
 * Otherwise a new state is built with the custom label or the default continue label and the
 * config's click handler.
 */
package app.payment.form

import com.ravn.freebee.R
import com.stripe.android.core.strings.resolvableString
import cp.PrimaryButtonState
import ro.PaymentSelection
import so.SheetFlow

class PaymentButtonLambda(val config: PaymentFormConfig) : suspend (SheetFlow, Boolean, PaymentSelection?, PrimaryButtonState?) -> PrimaryButtonState? {

    override suspend fun invoke(paymentFlow: SheetFlow, isValid: Boolean, paymentSelection: PaymentSelection?, buttonState: PrimaryButtonState?): PrimaryButtonState? {
        return buttonState ?: run {
            val customLabel = config.configuration.primaryButtonLabel
            // The third argument is true only when isValid holds and a selection exists. The
            // result is null unless paymentFlow.h() or the selection's e() returns true.
            PrimaryButtonState(
                if (customLabel != null) resolvableString(customLabel) else resolvableString(R.string.stripe_continue_button_label),
                config.onClick,
                isValid && paymentSelection != null,
                false
            ).takeIf { paymentFlow.h() || paymentSelection?.e() == true }
        }
    }
}
