// Stand-in for Compose's colour (a packed ARGB value) and gradient brushes.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

data class Color(@JvmField val value: Long) {
    fun copy(alpha: Float) = Color(withAlpha(value, alpha))

    companion object {
        /** The packed colour with its alpha replaced. */
        fun withAlpha(color: Long, alpha: Float) = (color and 0xFFFFFFL) or (Math.round(alpha * 255).toLong() shl 24)
        fun alphaOf(color: Long) = ((color shr 24) and 0xFF) / 255f
    }
}

/** Compose's colour filter, passed on as a type. */
open class ColorFilter

open class Brush {
    companion object {
        fun horizontalGradient(colors: List<Color>): Brush = LinearGradient(colors)
    }
}

/** A linear gradient from [start] to [end] (packed offsets; by default across the whole width). */
data class LinearGradient(
    val colors: List<*>,
    val start: Long = Offset.pack(0f, 0f),
    val end: Long = Offset.pack(Float.POSITIVE_INFINITY, 0f),
    val tileMode: Int = 0,
) : Brush()

class SweepGradient(val center: Long, val colors: List<*>)
