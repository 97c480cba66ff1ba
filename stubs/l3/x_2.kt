// Stand-in for Compose's SpanStyle: its colour, font weight, style, synthesis and family.
package l3

data class x_2(
    @JvmField val color: Long = 0,
    @JvmField val c: q3.d0_2? = null,
    @JvmField val d: q3.z_2? = null,
    @JvmField val e: q3.a0_2? = null,
    @JvmField val f: Any? = null
) {
    companion object {
        fun a(style: x_2, color: Long, unused: Any?, mask: Int) = if (mask and 1 == 0) style.copy(color = color) else style
    }
}
