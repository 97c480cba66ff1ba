// Stand-in for Compose's IntOffset builder and range coercion.
package e0

object d_2 {
    fun b(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    fun y(value: Float, range: ps.d_2<Float>): Any = value.coerceIn(range)
}
