// Stand-in for Compose's units: Dp, and IntSize and Density under their obfuscated names.
package androidx.compose.ui.unit

typealias IntSize = x3.i_2
typealias Density = x3.b_2

data class Dp(val value: Float)

val Int.dp get() = Dp(toFloat())
