package app.ui.compose

import c3.i0_2
import c3.m0_2
import c3.w0_2
import c3.x0_2

/**
 * Layout block that places [placeable] through `m1.r_2.b`, using the measure scope's layout direction.
 */
class LayoutPlacementLambda(
    val placeable: x0_2,
    val measurable: i0_2,
    val measureScope: m0_2,
    val width: Int,
    val height: Int,
    val alignment: k2.c_2,
) : (Any?) -> Any? {

    /**
     * The layout direction is read from the measure scope on each call, not when this block is
     * created.
     */
    override fun invoke(scope: Any?): Any? {
        val scope2 = scope as w0_2
        m1.r_2.b(
            scope2,
            placeable,
            measurable,
            measureScope.getLayoutDirection(),
            width,
            height,
            alignment,
        )
        return Unit
    }
}
