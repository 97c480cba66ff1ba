// Stand-ins for Compose's scroll node and scroll scope: a position kept between 0 and a maximum.
package scroll

class ScrollNode(val reverseScrolling: Boolean)

class ScrollScope(var position: Float, val max: Float) {
    fun scrollBy(delta: Float): Float {
        val target = (position + delta).coerceIn(0.0f, max)
        val consumed = target - position
        position = target
        return consumed
    }
}
