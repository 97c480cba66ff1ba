// Stand-in for Compose's bring-into-view node: the rect to show comes from the callback, else from the coordinates.
package p1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class BringIntoViewNode(@JvmField val r0: Any?) {
    companion object {
        fun A0(node: BringIntoViewNode, coordinates: LayoutCoordinates, rect: Function0<*>): Rect? =
            rect() as Rect? ?: Rect(0f, 0f, (coordinates.size shr 32).toFloat(), coordinates.size.toInt().toFloat())
    }
}
