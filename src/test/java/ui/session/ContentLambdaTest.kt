/*
 * Tests that every ContentLambda variant, 0 through 4, renders its slot content with the captured
 * flags marked as changed.
 */
package ui.session

import androidx.compose.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.slot.SlotContent

class ContentLambdaTest {
    @Test fun everyVariantRendersTheContentWithTheCapturedFlagsMarkedChanged() {
        val composer = Composer()
        val received = mutableListOf<Pair<Any?, Int>>()
        val content = SlotContent { c, changed -> received.add(c to changed) }
        (0..4).forEach { ContentLambda(content, 4, it).invoke(composer, 0) }
        // Each invocation passes the composer and 5, which is the captured 4 with bit 1 set. That
        // gives five identical pairs in total.
        assertEquals(List(5) { composer to 5 }, received)
        // Across all five invocations, the composer records exactly one SlotWidgets call, with
        // flags 5.
        assertEquals(listOf(listOf("SlotWidgets", 5)), composer.calls.filter { it.firstOrNull() == "SlotWidgets" })
    }
}
