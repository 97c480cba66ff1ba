package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Intrinsic sizes of a measure policy: each measures the children with only the given side bound
 * and reads the other side of the result.
 */
object IntrinsicSizes {
    private fun size(p: MeasurePolicy, s: IntrinsicMeasureScope, l: List<Measurable>, c: Long) = p.measure(s as? MeasureScope ?: MeasureScope(), l, c)

    @JvmStatic fun maxIntrinsicWidth(p: MeasurePolicy, s: IntrinsicMeasureScope, l: List<Measurable>, h: Int) = size(p, s, l, Constraints.of(0, Int.MAX_VALUE, 0, h)).width
    @JvmStatic fun minIntrinsicWidth(p: MeasurePolicy, s: IntrinsicMeasureScope, l: List<Measurable>, h: Int) = maxIntrinsicWidth(p, s, l, h)
    @JvmStatic fun maxIntrinsicHeight(p: MeasurePolicy, s: IntrinsicMeasureScope, l: List<Measurable>, w: Int) = size(p, s, l, Constraints.of(0, w, 0, Int.MAX_VALUE)).height
    @JvmStatic fun minIntrinsicHeight(p: MeasurePolicy, s: IntrinsicMeasureScope, l: List<Measurable>, w: Int) = maxIntrinsicHeight(p, s, l, w)
}
