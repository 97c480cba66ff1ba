// Stand-in for Compose's empty placement block.
package l3

object v_2 {
    @JvmField val s0: (c3.w0_2) -> Any? = { }
}
