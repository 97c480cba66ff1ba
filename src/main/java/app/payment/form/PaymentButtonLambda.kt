package app.payment.form

import com.ravn.freebee.R
import cp.v2_2
import kotlin.jvm.internal.c0_2
import ro.a0_2
import so.t_2

class PaymentButtonLambda(val config: PaymentFormConfig) : suspend (t_2, Boolean, a0_2?, v2_2?) -> v2_2? {

    override suspend fun invoke(paymentFlow: t_2, isValid: Boolean, paymentSelection: a0_2?, buttonState: v2_2?): v2_2? {
        // A supplied buttonState wins. Otherwise the continue button is enabled only with a valid
        // form and a selection, and it is null unless paymentFlow.h() or the selection's e()
        // holds.
        return buttonState ?: run {
            val customLabel = config.configuration.primaryButtonLabel
            v2_2(
                if (customLabel != null) c0_2.z1(customLabel) else c0_2.y1(R.string.stripe_continue_button_label),
                config.onClick,
                isValid && paymentSelection != null,
                false
            ).takeIf { paymentFlow.h() || paymentSelection?.e() == true }
        }
    }
}
