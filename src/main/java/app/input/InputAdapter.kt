package app.input

import app.payment2.SheetEvent

/** A text-change handler that hands [onEvent] the new message ([kind] 19 is the message form's input). */
class InputAdapter(val kind: Int, val onEvent: Function1<*, *>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (onEvent as (Any?) -> Any?)(SheetEvent.MessageChanged(text))
    }
}
