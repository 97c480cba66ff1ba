// Stand-in for Compose's box and column measure policies, placing a child in a box, spacing and layout scopes.
package m1

object r_2 {
    fun c(alignment: Any?, propagate: Boolean, c: Any?): Any = listOf("Box", alignment, propagate)

    /** Places [p] within a box of [w] x [h] by [alignment]. */
    fun b(s: c3.w0_2, p: c3.x0_2, m: c3.i0_2, dir: x3.j_2, w: Int, h: Int, alignment: k2.c_2) =
        c3.w0_2.h(s, p, alignment.a((p.a.toLong() shl 32) or p.b.toLong(), (w.toLong() shl 32) or h.toLong(), dir))
}

object x_2 {
    fun a(spacing: Any?, alignment: Any?, c: Any?): Any = listOf("Column", spacing, alignment)
}

data class h_2(val a: Int)

interface y_2
interface v0_2
interface d1_2
