package app.payment.form

import com.ravn.freebee.R
import cp.v2_2
import kotlin.jvm.internal.c0_2
import kotlinx.coroutines.flow.FlowCollector
import ro.a0_2
import ro.z_2
import sn.o3_2
import so.b_2
import so.o_2
import so.q_2
import so.t_2
import sp.a_2

class PaymentButtonMapper(val downstream: FlowCollector<v2_2?>, val buttonState: v2_2?, val config: PaymentFormConfig, val paymentMethodState: a_2?, val isPaymentSheet: Boolean, val paymentMethod: a0_2?, val paymentFlow: t_2?, val showCardIcon: Boolean) :
    FlowCollector<b_2> {
    override suspend fun emit(value: b_2) {
        // A non-null buttonState is emitted as it is, and the incoming value is ignored.
        val button = buttonState ?: run {
            // Label precedence is value.b?.a first, then the configured primaryButtonLabel, then
            // the intent label (or the pay label), and finally the setup label.
            val buttonState = value.b?.a ?: run {
                val customLabel = config.configuration.primaryButtonLabel
                when {
                    customLabel != null -> c0_2.z1(customLabel)
                    config.isPaymentIntent -> paymentMethodState?.e() ?: c0_2.y1(R.string.stripe_paymentsheet_pay_button_label)
                    else -> c0_2.y1(R.string.stripe_setup_button_label)
                }
            }
            // A saved card only enables the button through showCardIcon when the flow's selection is of type o_2.
            val isVisible = isPaymentSheet && paymentMethod != null &&
                ((paymentFlow as? q_2)?.b !is o_2 || (paymentMethod as? z_2)?.b?.e != o3_2.Card || showCardIcon)

            // Enabled defaults to true when value.b is null. The whole button becomes null
            // whenever value.a is false.
            v2_2(buttonState, config.onClick, isVisible, value.b?.b ?: true)
                .takeIf { value.a }
        }

        downstream.emit(button)
    }
}
