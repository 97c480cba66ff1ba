// Stand-in for Compose's IntSize: the width in the high 32 bits of a Long, the height in the low.
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

class IntSize(@JvmField val packedValue: Long) {
    val height get() = packedValue.toInt()

    companion object {
        fun pack(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
        fun heightOf(packed: Long) = packed.toInt()
        fun areEqual(a: Long, b: Long) = a == b

        /** The size as a packed float Size. */
        fun toSize(packed: Long) = Size.pack((packed shr 32).toFloat(), packed.toInt().toFloat())
    }
}
