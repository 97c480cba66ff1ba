package app.ui.compose

import m1.BoxKt

/** Compose's box measure policy. */
typealias r_2 = BoxKt

/** Padding inside a layout, on each side. */
data class v0_2(val start: Float, val top: Float, val end: Float, val bottom: Float)
