// Stand-in for Compose's measure scope: builds the result and turns sp and dp into pixels at its density.
package c3

open class m0_2(@JvmField val density: Float = 1f) : e3.v0_2 {
    fun l(w: Int, h: Int, lines: Map<*, *>, place: (w0_2) -> Any?) = k0_2(w, h, lines, place)
    fun W(sp: Float) = Math.round(sp * density)
    fun b0(dp: Float) = Math.round(dp * density)
}
