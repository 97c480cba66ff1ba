// Stand-in for Compose's bring-into-view node: the rect to show comes from the callback, else from the coordinates.
package p1

import androidx.compose.ui.geometry.Rect

class m_2(@JvmField val r0: Any?) {
    companion object {
        fun A0(node: m_2, coordinates: c3.t_2, rect: Function0<*>): Rect? =
            rect() as Rect? ?: Rect(0f, 0f, (coordinates.a shr 32).toFloat(), coordinates.a.toInt().toFloat())
    }
}
