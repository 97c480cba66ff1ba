// Stand-in for Compose's bring-into-view node: the rect to show comes from the callback, else from the coordinates.
package p1

class m_2(@JvmField val r0: Any?) {
    companion object {
        fun A0(node: m_2, coordinates: c3.t_2, rect: Function0<*>): o2.d_2? =
            rect() as o2.d_2? ?: o2.d_2(0f, 0f, (coordinates.a shr 32).toFloat(), coordinates.a.toInt().toFloat())
    }
}
