// Stand-in for Compose's measurable: a child of a given size, layout id and alignment lines, coerced into the constraints.
package c3

open class i0_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val id: Any? = null, @JvmField val lines: Map<d_2, Int> = emptyMap()) {
    fun x(c: Long) = x0_2(width.coerceIn(x3.a_2.j(c), x3.a_2.h(c)), height.coerceIn(x3.a_2.i(c), x3.a_2.g(c)), lines)
}
