/*
 * Placement step run with a PlacementScope. It hands the stored placeable, measurable, width,
 * height and alignment to BoxKt.b, together with the layout direction the measure scope reports at
 * that moment.
 */
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.layout.Placeable
import m1.BoxKt

/**
 * Layout block that places [placeable] through `BoxKt.b`, using the measure scope's layout direction.
 */
class LayoutPlacementLambda(
    val placeable: Placeable,
    val measurable: Measurable,
    val measureScope: MeasureScope,
    val width: Int,
    val height: Int,
    val alignment: Alignment,
) : (Any?) -> Any? {

    /**
     * Returns Unit; an argument that is not a PlacementScope fails at the cast.
     */
    override fun invoke(scope: Any?): Any? {
        val scope2 = scope as PlacementScope
        BoxKt.b(
            scope2,
            placeable,
            measurable,
            measureScope.getLayoutDirection(),
            width,
            height,
            alignment,
        )
        return Unit
    }
}
