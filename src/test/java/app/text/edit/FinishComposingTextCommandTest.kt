/*
 * Checks that FinishComposingTextCommand resets both composition bounds to -1 and keeps the buffer
 * text.
 */
package app.text.edit

import org.junit.Assert.assertEquals
import org.junit.Test

class FinishComposingTextCommandTest {
    @Test fun clearsTheComposingRegionAndKeepsTheText() {
        // Setting the region to 1..3 first makes the reset visible.
        val buffer = TextBuffer("4242").apply { compositionStart = 1; compositionEnd = 3 }
        FinishComposingTextCommand().apply(buffer)
        assertEquals(listOf("4242", -1, -1), listOf(buffer.toString(), buffer.compositionStart, buffer.compositionEnd))
    }
}
