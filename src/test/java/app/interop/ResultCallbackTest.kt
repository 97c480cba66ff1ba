/*
 * Checks ResultCallback, which turns a Result into the list replied on a channel, by feeding its
 * output straight into ChannelReplyHandler so that a success and a FlutterError survive the round
 * trip; mode 1 expects a String payload.
 */
package app.interop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ResultCallbackTest {
    @Test
    fun resultsAreRepliedAsAListThatTheDartSideReadsBack() {
        val results = ArrayList<Result<Any?>>()
        val toDart = ResultCallback({ ChannelReplyHandler({ results.add(it) }, "api.isReady", 0).reply(it) }, 0)
        toDart(Result.success(true))
        // A failure is encoded as code, message and details, which the reader rebuilds into the
        // same FlutterError fields.
        toDart(Result.failure(FlutterError("offline", "No network", "retry")))
        assertEquals(true, results[0].getOrNull())
        val error = results[1].exceptionOrNull() as FlutterError
        assertEquals(listOf("offline", "No network", "retry"), listOf(error.code, error.message, error.details))
    }

    @Test
    fun stringModeRejectsAnotherType() {
        var reply: Any? = null
        ResultCallback({ reply = it }, 1)(Result.success("ok"))
        assertEquals(listOf("ok"), reply)
        // A non-String success value in mode 1 fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { ResultCallback({ reply = it }, 1)(Result.success(3)) }
    }
}
