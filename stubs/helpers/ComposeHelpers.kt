// Stand-in for Compose's lambda and rectangle helpers: a composable lambda is the lambda itself.
package helpers

import geometry.Rect
import geometry.Sizes
import offsets.OffsetValue

object ComposeHelpers {
    fun lambdaInstance(key: Int, lambda: Any?, tracked: Boolean) = lambda

    fun rectOf(offset: Long, size: Long) = Rect(
        OffsetValue.xOf(offset), OffsetValue.yOf(offset),
        OffsetValue.xOf(offset) + Sizes.width(size), OffsetValue.yOf(offset) + Sizes.height(size)
    )
}
