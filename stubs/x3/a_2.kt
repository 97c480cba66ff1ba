// Stand-in for Compose's constraints: min and max width and height packed 16 bits each, 0xFFFF for no bound.
package x3

object a_2 {
    private fun get(c: Long, at: Int) = ((c shr at) and 0xFFFF).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }
    private fun put(v: Int, at: Int) = (if (v == Int.MAX_VALUE) 0xFFFFL else v.toLong()) shl at

    fun b(minW: Int, maxW: Int, minH: Int, maxH: Int) = put(minW, 0) or put(maxW, 16) or put(minH, 32) or put(maxH, 48)
    fun j(c: Long) = get(c, 0)
    fun h(c: Long) = get(c, 16)
    fun i(c: Long) = get(c, 32)
    fun g(c: Long) = get(c, 48)

    /** Copies [c]; a set bit of [mask] keeps that bound (1 min width, 2 max width, 4 min height, 8 max height). */
    fun a(c: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int) = b(
        if (mask and 1 != 0) j(c) else minW, if (mask and 2 != 0) h(c) else maxW,
        if (mask and 4 != 0) i(c) else minH, if (mask and 8 != 0) g(c) else maxH
    )
}
