/*
 * Checks that invoking InspectorModifierLambda on a fresh InspectorInfo sets its name and
 * Dp-valued properties from the lambda's two floats and its kind argument.
 */
package app.ui.compose

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import org.junit.Assert.assertEquals
import org.junit.Test

class InspectorModifierLambdaTest {
    @Test fun recordsOffsetForKind0AndPaddingOtherwise() {
        val offset = InspectorInfo().also { InspectorModifierLambda(1f, 2f, 0)(it) }
        // A nonzero kind, here 5, should take the padding branch, so the floats land under
        // horizontal and vertical instead of x and y.
        val padding = InspectorInfo().also { InspectorModifierLambda(3f, 4f, 5)(it) }
        assertEquals("offset", offset.name)
        assertEquals(listOf(1f, 2f), listOf("x", "y").map { (offset.properties[it] as Dp).value })
        assertEquals("padding", padding.name)
        assertEquals(listOf(3f, 4f), listOf("horizontal", "vertical").map { (padding.properties[it] as Dp).value })
    }
}
