// Stand-in for Compose's colour (a packed ARGB value) and gradient Brush.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    fun copy(alpha: Float) = Color((value and 0xFFFFFFL) or (Math.round(alpha * 255).toLong() shl 24))
}

open class Brush {
    companion object {
        fun horizontalGradient(colors: List<Color>): Brush = LinearGradient(colors)
    }
}

data class LinearGradient(val colors: List<Color>) : Brush()
