package app.ui2

/** Holds the selector that StoredSessionReader's block runs with. */
class SelectorHolder(@JvmField val selector: Any?)
