// Stand-in for Compose's content draw scope: keeps what is drawn on it (nothing is rendered).
package drawscope

import androidx.compose.ui.geometry.Size

open class ContentDrawScope(val width: Float, val height: Float, val density: Float) {
    var contentDrawn = 0
    val lines = ArrayList<List<Any>>()

    fun drawContent() {
        contentDrawn++
    }

    fun toPx(dp: Float) = dp * density

    fun size() = Size.pack(width, height)
}
