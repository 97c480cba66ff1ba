// Stand-in for Compose's invalid-applier failure, dimensionResource (k0) and a text's digits (f0).
package oj

object f_2 {
    /** dimensionResource: the dimension in dp. */
    fun k0(id: Int, c: z1.z_2): Float = c.context!!.resources.run { getDimension(id) / displayMetrics.density }

    fun B0(): Nothing = throw IllegalStateException("Invalid applier")

    /** The digits of [text]. */
    fun f0(text: String): String = text.filter { it.isDigit() }
}
