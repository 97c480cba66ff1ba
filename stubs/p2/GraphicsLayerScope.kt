// Stand-in for Compose's graphics layer scope: the values that a layer block sets.
package p2

class GraphicsLayerScope(@JvmField val density: Float) {
    @JvmField var alpha = 1f
    @JvmField var f = 0f
}
