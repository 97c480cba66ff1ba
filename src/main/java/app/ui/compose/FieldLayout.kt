package app.ui.compose

/** Padding inside a layout, on each side. */
data class EdgePadding(val start: Float, val top: Float, val end: Float, val bottom: Float)
