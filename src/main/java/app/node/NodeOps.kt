package app.node

import app.payment2.SheetEvent

/** Compose's layout node factory and setters under the readable names that the sheet code uses. */
object NodeOps {
    @JvmField val nodeFactory = e3.g_2.b
    @JvmField val setMeasurePolicy = e3.g_2.e
    @JvmField val setLocals = e3.g_2.d
    @JvmField val setKeyHash = e3.g_2.f
}

/** A click handler that hands [onEvent] the event its [kind] names: 11 closes the message form, any other submits it. */
class ActionAdapter(val kind: Int, val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(if (kind == 11) SheetEvent.Closed else SheetEvent.Submitted)
    }
}
