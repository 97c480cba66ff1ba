package app.compose.layout

/** A host with a main action and an optional secondary one. */
class HostUpdateCoroutine(@JvmField val onAction: () -> Any?, @JvmField val onSecondaryAction: (() -> Any?)?)
