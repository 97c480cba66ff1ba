// Stand-in for Compose's alignments.
package v9

object Alignments {
    @JvmField val x_3 = k2.c_2()
    @JvmField val q0 = k2.c_2()
    @JvmField val e = k2.c_2()
}
