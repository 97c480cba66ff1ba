package app.node

import app.payment2.SheetEvent

/** A click handler that hands [onEvent] the event its [kind] names: 11 closes the message form, any other submits it. */
class ActionAdapter(val kind: Int, val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(if (kind == 11) SheetEvent.Closed else SheetEvent.Submitted)
    }
}
