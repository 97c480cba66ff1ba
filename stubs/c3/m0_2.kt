// Stand-in for Compose's measure scope: builds the result, turns sp and dp into pixels at its density and gives its layout direction.
package c3

import androidx.compose.ui.unit.LayoutDirection

open class m0_2(@JvmField val density: Float = 1f) : e3.v0_2 {
    fun l(w: Int, h: Int, lines: Map<*, *>, place: (w0_2) -> Any?) = k0_2(w, h, lines, place)
    fun W(sp: Float) = Math.round(sp * density)
    fun b0(dp: Float) = Math.round(dp * density)

    @JvmField var direction = LayoutDirection.Ltr

    fun getLayoutDirection() = direction
}
