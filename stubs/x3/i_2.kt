// Stand-in for Compose's IntSize (width in the high 32 bits), Density, IntRect and LayoutDirection.
package x3

class i_2(@JvmField val a: Long) {
    val height get() = a.toInt()

    companion object {
        fun a(x: Long, y: Long) = x == y
        fun b(p: Long) = p.toInt()
    }
}

open class b_2(@JvmField val density: Float) {
    fun Int.toDp() = androidx.compose.ui.unit.Dp(this / density)
}

class h_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

enum class j_2 { Ltr, Rtl }
