// Stand-in for Compose's IntSize (width in the high 32 bits) and Density.
package x3

class i_2(@JvmField val a: Long) {
    companion object {
        fun a(x: Long, y: Long) = x == y
        fun b(p: Long) = p.toInt()
    }
}

open class b_2(@JvmField val density: Float)
