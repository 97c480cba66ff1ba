/*
 * Checks that PayloadErrorLogger.log appends the error to the view model's sink. It also checks
 * that it writes exactly one Logger-tagged entry whose message names PayloadViewModel and carries
 * the same throwable. Robolectric's ShadowLog captures that Android log call.
 */
package app.payload

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PayloadErrorLoggerTest {
    @Test fun logsTheErrorAndHandsItToTheSink() {
        val viewModel = PayloadViewModel(logging.Logger())
        val error = IllegalStateException("offline")
        PayloadErrorLogger(error, viewModel).log()
        assertEquals(listOf(error), viewModel.sink)
        val entry = ShadowLog.getLogsForTag("Logger").single()
        assertEquals("PayloadViewModel: Error loading payload" to error, entry.msg to entry.throwable)
    }
}
