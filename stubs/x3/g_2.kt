// Stand-in for Compose's IntOffset: two Ints packed in a Long.
package x3

class g_2(@JvmField val a: Long) {
    companion object {
        fun b(p: Long) = p.toInt()
    }
}
