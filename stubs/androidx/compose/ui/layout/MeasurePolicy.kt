// Stand-in for Compose's measure policy: intrinsic sizes and measure.
package androidx.compose.ui.layout

interface MeasurePolicy {
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<Measurable>, height: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<Measurable>, width: Int): Int
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<Measurable>, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<Measurable>, width: Int): Int
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
}

/** The scope that intrinsic sizes are measured in. */
interface IntrinsicMeasureScope
