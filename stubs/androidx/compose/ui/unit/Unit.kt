// Stand-in for Compose's Dp.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp get() = Dp(toFloat())
