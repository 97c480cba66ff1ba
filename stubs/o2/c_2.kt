// Stand-in for Compose's Offset: two Floats packed in a Long.
package o2

data class c_2(@JvmField val a: Long) {
    companion object {
        fun p(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** The unspecified offset. */
        @JvmField val d = p(Float.NaN, Float.NaN)
        fun d(o: Long) = Float.fromBits((o shr 32).toInt())
        fun e(o: Long) = Float.fromBits(o.toInt())
        fun h(a: Long, b: Long) = p(d(a) - d(b), e(a) - e(b))
    }
}

/** Compose's Rect. */
data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun d(o: Long) = d_2(left + c_2.d(o), top + c_2.e(o), right + c_2.d(o), bottom + c_2.e(o))
}

/** Compose's Size equality. */
object f_2 {
    fun a(x: Long, y: Long) = x == y
}
