// Stand-in for Compose's Size().
package styles

object StyleHelpers {
    fun size(width: Float, height: Float) = geometry.Sizes.pack(width, height)
}
