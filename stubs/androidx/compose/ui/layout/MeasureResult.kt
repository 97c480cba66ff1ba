// Stand-in for Compose's measure result: size, alignment lines and the placement block.
package androidx.compose.ui.layout

class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>, @JvmField val placementBlock: (PlacementScope) -> Any?)
