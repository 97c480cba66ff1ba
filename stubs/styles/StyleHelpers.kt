// Stand-in for Compose's Size().
package styles

import androidx.compose.ui.geometry.Size

object StyleHelpers {
    fun size(width: Float, height: Float) = Size.pack(width, height)
}
