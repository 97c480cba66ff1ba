// Stand-in for Compose's measure scope: builds the result, turns sp and dp into pixels at its density and gives its layout direction.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.LayoutDirection

open class MeasureScope(@JvmField val density: Float = 1f) : IntrinsicMeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (PlacementScope) -> Any?) = MeasureResult(width, height, alignmentLines, placementBlock)
    fun roundSpToPx(sp: Float) = Math.round(sp * density)
    fun roundDpToPx(dp: Float) = Math.round(dp * density)

    @JvmField var direction = LayoutDirection.Ltr

    fun getLayoutDirection() = direction
}
