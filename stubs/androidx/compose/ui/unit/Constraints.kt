// Stand-in for Compose's constraints: min and max width and height packed 16 bits each, 0xFFFF for no bound.
package androidx.compose.ui.unit

object Constraints {
    private fun get(c: Long, at: Int) = ((c shr at) and 0xFFFF).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }
    private fun put(v: Int, at: Int) = (if (v == Int.MAX_VALUE) 0xFFFFL else v.toLong()) shl at

    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = put(minWidth, 0) or put(maxWidth, 16) or put(minHeight, 32) or put(maxHeight, 48)
    fun minWidth(c: Long) = get(c, 0)
    fun maxWidth(c: Long) = get(c, 16)
    fun minHeight(c: Long) = get(c, 32)
    fun maxHeight(c: Long) = get(c, 48)

    /** Copies [c]; a set bit of [mask] keeps that bound (1 min width, 2 max width, 4 min height, 8 max height). */
    fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int) = of(
        if (mask and 1 != 0) minWidth(c) else minWidth, if (mask and 2 != 0) maxWidth(c) else maxWidth,
        if (mask and 4 != 0) minHeight(c) else minHeight, if (mask and 8 != 0) maxHeight(c) else maxHeight
    )
}
