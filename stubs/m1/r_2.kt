// Stand-in for Compose's box and column measure policies, spacing and layout scopes.
package m1

object r_2 {
    fun c(alignment: Any?, propagate: Boolean, c: Any?): Any = listOf("Box", alignment, propagate)
}

object x_2 {
    fun a(spacing: Any?, alignment: Any?, c: Any?): Any = listOf("Column", spacing, alignment)
}

data class h_2(val a: Int)

interface y_2
interface v0_2
interface d1_2
