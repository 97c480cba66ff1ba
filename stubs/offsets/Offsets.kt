// Stand-in for Compose's Offset: x and y packed as two floats in a Long.
package offsets

import geometry.Sizes

object Offsets {
    fun offset(x: Float, y: Float) = Sizes.pack(x, y)
}
