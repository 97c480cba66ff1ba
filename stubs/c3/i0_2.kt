// Stand-in for Compose's measurable: a child of a given size, layout id and alignment lines, coerced into the constraints.
package c3

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Constraints

open class i0_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val id: Any? = null, @JvmField val lines: Map<AlignmentLine, Int> = emptyMap()) {
    fun x(c: Long) = x0_2(width.coerceIn(Constraints.minWidth(c), Constraints.maxWidth(c)), height.coerceIn(Constraints.minHeight(c), Constraints.maxHeight(c)), lines)
}
