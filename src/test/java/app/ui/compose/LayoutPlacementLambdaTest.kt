package app.ui.compose

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutPlacementLambdaTest {
    @Test fun placesByTheDirectionReadAtCallTime() {
        val placeable = c3.x0_2(10, 20)
        val scope = c3.m0_2()
        val block = LayoutPlacementLambda(placeable, c3.i0_2(10, 20), scope, 100, 50, k2.f_2(-1f, 1f))
        scope.direction = LayoutDirection.Rtl
        assertEquals(Unit, block(c3.w0_2()))
        assertEquals(IntOffset.pack(90, 30), placeable.position)
    }
}
