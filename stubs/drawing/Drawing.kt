// Stand-in for Compose's draw scope and canvas: keeps what is drawn, clipped, saved and restored.
package drawing

import androidx.compose.ui.geometry.Rect

class DrawCanvas {
    val ops = ArrayList<Any?>()

    fun drawPath(path: Any, paint: Any?) { ops.add(listOf("path", path)) }
    fun save() { ops.add("save") }
    fun clipRect(rect: Rect, op: Int) { ops.add(listOf("clip", rect.right, rect.bottom)) }
    fun clipPath(path: graphics.PathWrapper, op: Int) { ops.add(listOf("clipPath", path)) }
    fun restore() { ops.add("restore") }
}

class DrawingScope {
    private val canvas = DrawCanvas()

    fun drawContext() = this
    fun canvas() = canvas
}

class Fill {
    companion object {
        @JvmField val INSTANCE = Fill()
    }
}
