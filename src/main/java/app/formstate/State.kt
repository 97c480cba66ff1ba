package app.formstate

/** A choice field's state: the id of the selected choice, if any. */
data class State(val selected: String?)
