// Stand-in for Compose's box and column measure policies, placing a child in a box, spacing and layout scopes.
package m1

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.LayoutDirection
import h1.StackPlacement

object BoxKt {
    fun c(alignment: Any?, propagate: Boolean, c: Any?): Any = listOf("Box", alignment, propagate)

    /** Places [p] within a box of [w] x [h] by [alignment]. */
    fun b(s: androidx.compose.ui.layout.PlacementScope, p: Placeable, m: Measurable, dir: LayoutDirection, w: Int, h: Int, alignment: Alignment) =
        PlacementScope.place(s, p, alignment.align((p.width.toLong() shl 32) or p.height.toLong(), (w.toLong() shl 32) or h.toLong(), dir))
}

object ColumnKt {
    fun a(spacing: Any?, alignment: Any?, c: Any?): MeasurePolicy = Column(spacing, alignment)

    /** A column: its children stacked down, as wide as the widest. */
    data class Column(val spacing: Any?, val alignment: Any?) : MeasurePolicy {
        override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<Measurable>, height: Int) = measurables.maxOfOrNull { it.width } ?: 0
        override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<Measurable>, width: Int) = measurables.sumOf { it.height }
        override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<Measurable>, height: Int) = maxIntrinsicWidth(scope, measurables, height)
        override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<Measurable>, width: Int) = maxIntrinsicHeight(scope, measurables, width)
        override fun measure(scope: MeasureScope, list: List<Measurable>, j: Long): MeasureResult {
            val placeables = list.map { it.measure(j) }
            return scope.layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.sumOf { it.height }, emptyMap<Any, Any>(), StackPlacement(1, placeables))
        }
    }
}

/** Arrangements: c is Top. */
object Arrangement {
    @JvmField val c = Spacing(0)
}

data class Spacing(val a: Int)

interface ColumnScope
interface v0_2
interface d1_2
