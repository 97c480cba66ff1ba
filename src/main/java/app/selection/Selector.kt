package app.selection

import app.form.Form
import app.formstate.State

/** Picks a choice of a form. */
object Selector {
    /** The state with [id] selected, or [state] as it was when [form] offers no such choice. */
    @JvmStatic
    fun select(form: Form, state: State, id: String): State = if (id in form.choices) state.copy(selected = id) else state
}
