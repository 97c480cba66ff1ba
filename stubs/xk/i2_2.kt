// Stand-in for the customer sheet's view states and view model, on a state flow (s_2: value, k compare-and-set, l set); i2_2 is the add-payment-method state, l1_2 a state holding a selection, c1_2 the network state action that the view model (CustomerSheetViewModel) takes through n.
package xk

import kotlinx.coroutines.flow.MutableStateFlow

class s_2(initial: Any?) {
    private val flow = MutableStateFlow(initial)
    val value get() = flow.value
    fun k(expect: Any?, update: Any?) = flow.compareAndSet(expect, update)
    fun l(update: Any?) { flow.value = update }
}

open class m2_2

/** [c] is the payment method code, [u] the bank account collection result, [r] whether the sheet waits for the result. */
data class i2_2(val c: String, val u: Any?, val r: Boolean = false) : m2_2() {
    companion object {
        /** A set bit of [mask] keeps that field; bit 17 is [r], given as the fourteenth value. */
        fun c(s: i2_2, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Boolean, v6: Boolean, v7: Any?, v8: Any?, v9: Boolean, v10: Any?, v11: Any?, v12: Boolean, v13: Boolean, v14: Any?, mask: Int) =
            if (mask and (1 shl 17) != 0) s else s.copy(r = v13)
    }
}

class CustomerSheetViewModel(state: m2_2, states: List<Any?>) {
    @JvmField val u = s_2(state)
    @JvmField val t = s_2(states)
    @JvmField val actions = ArrayList<Any?>()

    fun n(action: Any?) { actions.add(action) }
}

data class c1_2(val a: uk.c_2, val b: Boolean)

data class l1_2(val a: Any?, val b: ro.a0_2?) {
    companion object {
        fun a(s: l1_2, a: Any?, b: ro.a0_2?, mask: Int) = l1_2(if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b)
    }
}
