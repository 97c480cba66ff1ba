// Stand-in for Compose's Placeable: its size, alignment lines and where it was placed.
package c3

import androidx.compose.ui.layout.AlignmentLine

class x0_2(@JvmField val a: Int = 0, @JvmField val b: Int = 0, private val lines: Map<AlignmentLine, Int> = emptyMap()) {
    @JvmField var position: Long? = null

    fun h(line: AlignmentLine) = lines[line] ?: Int.MIN_VALUE
}
