/*
 * Checks that ComposableBridge records a Row call with its arguments, then composes its four slots
 * in a fixed order. part builds slot lambdas that record their own name, so the recorded call list
 * shows that order.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.spacing.PaddingValuesValue
import app.style.TextStyleValue
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposableBridgeTest {
    @Test
    fun redrawsRowWithForcedFlag() {
        val composer = Composer()
        val part = { name: String -> { c: Any?, _: Any? -> (c as Composer).record(name) } }
        val onClick = { null }
        ComposableBridge(onClick, part("lead"), Modifier, part("trail"), part("body"), part("foot"), TextStyleValue(14f, 400), 1, 2, PaddingValuesValue(1f, 2f, 3f, 4f), 6, 3)
            .invoke(composer, 0)
        // The ints 1 and 2 are recorded as Long. The flag 6 is recorded as 7, with its lowest bit
        // set.
        assertEquals(listOf("Row", onClick, Modifier, TextStyleValue(14f, 400), 1L, 2L, PaddingValuesValue(1f, 2f, 3f, 4f), 7, 3), composer.calls[0])
        // Slots run as lead, body, foot, trail, which is not the order they are passed to the
        // constructor.
        assertEquals(listOf("lead", "body", "foot", "trail"), composer.calls.drop(1).map { it[0] })
    }
}
