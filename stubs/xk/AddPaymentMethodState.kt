// Stand-in for the customer sheet's view states and view model, on a state flow (s_2: value, k compare-and-set, l set); AddPaymentMethodState is the add-payment-method state, SelectPaymentMethodState a state holding a selection, PrimaryButtonLabel the network state action that the view model (CustomerSheetViewModel) takes through n.
package xk

import kotlinx.coroutines.flow.MutableStateFlow
import ro.PaymentSelection
import uk.ButtonLabel

class s_2(initial: Any?) {
    private val flow = MutableStateFlow(initial)
    val value get() = flow.value
    fun k(expect: Any?, update: Any?) = flow.compareAndSet(expect, update)
    fun l(update: Any?) { flow.value = update }
}

open class CustomerSheetViewState

/** [c] is the payment method code, [u] the bank account collection result, [r] whether the sheet waits for the result. */
data class AddPaymentMethodState(val c: String, val u: Any?, val r: Boolean = false) : CustomerSheetViewState() {
    companion object {
        /** A set bit of [mask] keeps that field; bit 17 is [r], given as the fourteenth value. */
        fun c(s: AddPaymentMethodState, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Boolean, v6: Boolean, v7: Any?, v8: Any?, v9: Boolean, v10: Any?, v11: Any?, v12: Boolean, v13: Boolean, v14: Any?, mask: Int) =
            if (mask and (1 shl 17) != 0) s else s.copy(r = v13)
    }
}

class CustomerSheetViewModel(state: CustomerSheetViewState, states: List<Any?>) {
    @JvmField val u = s_2(state)
    @JvmField val t = s_2(states)
    @JvmField val actions = ArrayList<Any?>()

    fun n(action: Any?) { actions.add(action) }
}

data class PrimaryButtonLabel(val a: ButtonLabel, val b: Boolean)

data class SelectPaymentMethodState(val a: Any?, val b: PaymentSelection?) {
    companion object {
        fun a(s: SelectPaymentMethodState, a: Any?, b: PaymentSelection?, mask: Int) = SelectPaymentMethodState(if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b)
    }
}
