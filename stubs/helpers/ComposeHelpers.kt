// Stand-in for Compose's lambda and rectangle helpers: a composable lambda is the lambda itself.
package helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect

object ComposeHelpers {
    fun lambdaInstance(key: Int, lambda: Any?, tracked: Boolean) = lambda

    fun rectOf(offset: Long, size: Long) = Rect(
        Offset.xOf(offset), Offset.yOf(offset),
        Offset.xOf(offset) + Size.widthOf(size), Offset.yOf(offset) + Size.heightOf(size)
    )
}
