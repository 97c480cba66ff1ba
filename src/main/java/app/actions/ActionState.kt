package app.actions

/** The state of a pending action; third is its current result, if any. */
data class ActionState(val first: Any?, val third: Any?)
