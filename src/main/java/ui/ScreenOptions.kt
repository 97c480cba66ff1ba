/*
 * Immutable value holding a screen's enabled, interactive and expanded flags and its appearance.
 */
package ui

data class ScreenOptions(val isEnabled: Boolean, val isInteractive: Boolean, val appearance: Any?, val isExpanded: Boolean)
