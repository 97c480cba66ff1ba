package ui.pane

/** The state of a session pane. */
data class PaneState(val first: Any?)
