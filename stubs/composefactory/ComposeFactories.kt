// Stand-in for Compose's composable-lambda factory (the lambda itself) and Rect(offset, size).
package composefactory

import geometry.Rect
import geometry.Sizes

object ComposeFactories {
    fun <T> composableLambda(key: Int, lambda: T, tracked: Boolean) = lambda

    fun rectOf(offset: Long, size: Long): Rect {
        val x = Sizes.width(offset)
        val y = Sizes.height(offset)
        return Rect(x, y, x + Sizes.width(size), y + Sizes.height(size))
    }
}
