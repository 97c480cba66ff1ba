// Stand-in for Compose's box and column measure policies, placing a child in a box, spacing and layout scopes.
package m1

import androidx.compose.ui.unit.LayoutDirection

object r_2 {
    fun c(alignment: Any?, propagate: Boolean, c: Any?): Any = listOf("Box", alignment, propagate)

    /** Places [p] within a box of [w] x [h] by [alignment]. */
    fun b(s: c3.w0_2, p: c3.x0_2, m: c3.i0_2, dir: LayoutDirection, w: Int, h: Int, alignment: k2.c_2) =
        c3.w0_2.h(s, p, alignment.a((p.a.toLong() shl 32) or p.b.toLong(), (w.toLong() shl 32) or h.toLong(), dir))
}

object x_2 {
    fun a(spacing: Any?, alignment: Any?, c: Any?): c3.j0_2 = Column(spacing, alignment)

    /** A column: its children stacked down, as wide as the widest. */
    data class Column(val spacing: Any?, val alignment: Any?) : c3.j0_2 {
        override fun a(scope: e3.v0_2, list: List<c3.i0_2>, i: Int) = list.maxOfOrNull { it.width } ?: 0
        override fun b(scope: e3.v0_2, list: List<c3.i0_2>, i: Int) = list.sumOf { it.height }
        override fun c(scope: e3.v0_2, list: List<c3.i0_2>, i: Int) = a(scope, list, i)
        override fun e(scope: e3.v0_2, list: List<c3.i0_2>, i: Int) = b(scope, list, i)
        override fun d(scope: c3.m0_2, list: List<c3.i0_2>, j: Long): c3.k0_2 {
            val placeables = list.map { it.x(j) }
            return scope.l(placeables.maxOfOrNull { it.a } ?: 0, placeables.sumOf { it.b }, emptyMap<Any, Any>(), h1.x_2(1, placeables))
        }
    }
}

/** Arrangements: c is Top. */
object j_2 {
    @JvmField val c = h_2(0)
}

data class h_2(val a: Int)

interface y_2
interface v0_2
interface d1_2
