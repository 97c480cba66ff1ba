// Stand-in for Compose's draw scope: its size and density, and a draw context whose canvas keeps what is drawn.
package drawing

import androidx.compose.ui.geometry.Size

class CanvasScope(size: Long, private val density: Float = 1f) {
    private val drawContext = DrawContext(size)

    fun toPx(dp: Int) = dp * density

    fun size() = drawContext.getSize()

    fun center() = Size.pack(Size.widthOf(size()) / 2, Size.heightOf(size()) / 2)

    fun getDrawContext() = drawContext
}

class DrawContext(private var size: Long) {
    private val canvas = DrawCanvas()
    val transform get() = this
    val context get() = this

    fun getSize() = size
    fun setSize(size: Long) { this.size = size }
    fun getCanvas() = canvas
}

object DrawHelpers {
    fun drawRect(scope: CanvasScope, brush: graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        scope.getDrawContext().getCanvas().ops.add(listOf("rect", brush, topLeft, size))
    }
}
