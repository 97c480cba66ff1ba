// Stand-in for Compose's graphics layer scope: the values that a layer block sets.
package androidx.compose.ui.graphics

class GraphicsLayerScope(@JvmField val density: Float) {
    @JvmField var alpha = 1f
    @JvmField var f = 0f
}
