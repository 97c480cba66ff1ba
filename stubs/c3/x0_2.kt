// Stand-in for Compose's Placeable: its size, alignment lines and where it was placed.
package c3

class x0_2(@JvmField val a: Int = 0, @JvmField val b: Int = 0, private val lines: Map<d_2, Int> = emptyMap()) {
    @JvmField var position: Long? = null

    fun h(line: d_2) = lines[line] ?: Int.MIN_VALUE
}
