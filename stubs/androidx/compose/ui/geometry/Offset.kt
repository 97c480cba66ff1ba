// Stand-in for Compose's Offset: x and y as two Floats packed in a Long.
package androidx.compose.ui.geometry

data class Offset(@JvmField val packedValue: Long) {
    companion object {
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        fun pack(x: Int, y: Int) = pack(x.toFloat(), y.toFloat())

        @JvmField val Zero = pack(0.0f, 0.0f)

        /** The unspecified offset. */
        @JvmField val Unspecified = pack(Float.NaN, Float.NaN)

        fun xOf(packed: Long) = Float.fromBits((packed shr 32).toInt())
        fun yOf(packed: Long) = Float.fromBits(packed.toInt())
        fun minus(a: Long, b: Long) = pack(xOf(a) - xOf(b), yOf(a) - yOf(b))
        fun isSpecified(packed: Long) = packed != Unspecified
    }
}
