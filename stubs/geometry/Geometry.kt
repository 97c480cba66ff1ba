// Stand-in for Compose's geometry: rectangles and sizes packed as two floats in a Long.
package geometry

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)

object Sizes {
    fun pack(width: Float, height: Float): Long =
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

    fun width(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    fun height(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
}

object OffsetValues {
    fun getY(offset: Long) = Sizes.height(offset)
}

object SizeValues {
    fun getWidth(size: Long) = Sizes.width(size)
}

object Offsets {
    fun offsetOf(x: Float, y: Float) = Sizes.pack(x, y)
}
