/*
 * Checks that LayoutPlacementLambda reads the layout direction from its MeasureScope when the
 * placement block runs, and places the child by the given BiasAlignment inside the 100 by 50
 * layout.
 */
package app.ui.compose

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutPlacementLambdaTest {
    @Test fun placesByTheDirectionReadAtCallTime() {
        val placeable = Placeable(10, 20)
        val scope = MeasureScope()
        val block = LayoutPlacementLambda(placeable, Measurable(10, 20), scope, 100, 50, BiasAlignment(-1f, 1f))
        // The direction is changed after the lambda is built. A direction captured at build time
        // would give the left-aligned x of 0.
        scope.direction = LayoutDirection.Rtl
        assertEquals(Unit, block(PlacementScope()))
        // Bias (-1, 1) is start-bottom. Under right-to-left, start is the right edge, so x = 100 -
        // 10 = 90 and y = 50 - 20 = 30.
        assertEquals(IntOffset.pack(90, 30), placeable.position)
    }
}
