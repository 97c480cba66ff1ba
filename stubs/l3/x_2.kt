// Stand-in for Compose's SpanStyle: its colour.
package l3

data class x_2(@JvmField val color: Long) {
    companion object {
        fun a(style: x_2, color: Long, unused: Any?, mask: Int) = if (mask and 1 == 0) style.copy(color = color) else style
    }
}
