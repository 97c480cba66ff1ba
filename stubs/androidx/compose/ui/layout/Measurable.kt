// Stand-in for Compose's measurable: a child of a given size, layout id and alignment lines, coerced into the constraints.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

open class Measurable(@JvmField val width: Int, @JvmField val height: Int, @JvmField val id: Any? = null, @JvmField val lines: Map<AlignmentLine, Int> = emptyMap()) {
    fun measure(c: Long) = Placeable(width.coerceIn(Constraints.minWidth(c), Constraints.maxWidth(c)), height.coerceIn(Constraints.minHeight(c), Constraints.maxHeight(c)), lines)
}

/** The layout id given to a measurable. */
val Measurable.layoutId get() = id
