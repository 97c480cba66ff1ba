// Stand-in for Compose's Rect.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long) = Rect(left + Offset.xOf(offset), top + Offset.yOf(offset), right + Offset.xOf(offset), bottom + Offset.yOf(offset))

    companion object {
        /** The rect at a packed offset with a packed size. */
        fun of(offset: Long, size: Long): Rect {
            val x = Size.widthOf(offset)
            val y = Size.heightOf(offset)
            return Rect(x, y, x + Size.widthOf(size), y + Size.heightOf(size))
        }
    }
}
