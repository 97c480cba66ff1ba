package app.ui.compose

/** Compose's box measure policy. */
typealias r_2 = m1.r_2

/** Padding inside a layout, on each side. */
data class v0_2(val start: Float, val top: Float, val end: Float, val bottom: Float)
