/*
 * Checks that DeleteAllCommand leaves a TextBuffer empty when it starts with text.
 */
package app.text.edit

import org.junit.Assert.assertEquals
import org.junit.Test

class DeleteAllCommandTest {
    @Test fun clearsTheWholeBuffer() {
        val buffer = TextBuffer("4242 4242")
        DeleteAllCommand().apply(buffer)
        assertEquals("", buffer.toString())
    }
}
