// Stand-in for Compose's invalid-applier failure and dimensionResource.
package oj

object f_2 {
    /** dimensionResource: the dimension in dp. */
    fun k0(id: Int, c: z1.z_2): Float = c.context!!.resources.run { getDimension(id) / displayMetrics.density }

    fun B0(): Nothing = throw IllegalStateException("Invalid applier")
}
