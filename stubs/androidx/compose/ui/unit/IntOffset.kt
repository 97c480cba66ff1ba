// Stand-in for Compose's IntOffset: x and y as two Ints packed in a Long.
package androidx.compose.ui.unit

class IntOffset(@JvmField val packedValue: Long) {
    companion object {
        fun pack(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        fun yOf(packed: Long) = packed.toInt()
    }
}
