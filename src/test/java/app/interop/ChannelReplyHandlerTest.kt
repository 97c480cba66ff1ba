/*
 * Checks ChannelReplyHandler, which turns the raw list replied on a channel into a Result for its
 * callback, with the case number choosing how the first element is read.
 */
package app.interop

import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelReplyHandlerTest {
    private fun read(case: Int, reply: Any?): Result<Any?> {
        var result: Result<Any?>? = null
        ChannelReplyHandler({ result = it }, "api.onEvent", case).reply(reply)
        return result!!
    }

    @Test
    fun valuesAreReadByCase() {
        assertEquals(false, read(0, listOf(false)).getOrNull())
        assertEquals(listOf("a", "b"), read(4, listOf(listOf("a", "b"))).getOrNull())
        // Case 7 needs no element and yields Unit from an empty list.
        assertEquals(Unit, read(7, listOf<Any?>()).getOrNull())
    }

    @Test
    fun errorsNullsAndMissingRepliesFail() {
        // A three-element reply becomes a FlutterError with code, message and details in that
        // order.
        val error = read(2, listOf("denied", "No access", null)).exceptionOrNull() as FlutterError
        assertEquals(listOf("denied", "No access", null), listOf(error.code, error.message, error.details))
        // A null where a value is required gives the code null-error.
        assertEquals("null-error", (read(0, listOf(null)).exceptionOrNull() as FlutterError).code)
        // A null reply means nothing answered; the error is channel-error and its message names
        // the channel.
        val lost = read(5, null).exceptionOrNull() as FlutterError
        assertEquals("channel-error", lost.code)
        assertEquals(true, lost.message!!.contains("api.onEvent"))
    }
}
