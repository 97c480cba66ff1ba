/*
 * Checks the draw-ready executor owned by MainActivity: it starts out listening for draws, the
 * first draw of the start screen runs the fully drawn report and stops listening, later tasks wait
 * for the next frame with only the newest kept, and a draw with nothing pending ends listening
 * only once a time limit has passed. Each test gets a fresh activity, because JUnit builds a new
 * test instance per test.
 */
package app.dispatch

import android.os.Looper
import app.start.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawReadyExecutorTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val executor = activity.drawReadyExecutor

    @Test
    fun fullyDrawnReportRunsOnTheStartScreensDrawAndStopsListening() {
        assertTrue(executor.listening)
        activity.window.decorView.viewTreeObserver.dispatchOnDraw()
        assertTrue(activity.w.value.ready)
        assertFalse(executor.listening)
        assertNull(executor.pending)
    }

    @Test
    fun taskRunsOnTheNextFrameOnceNotListeningAndOnlyTheLatestRuns() {
        executor.listening = false
        val ran = mutableListOf<Int>()
        executor.execute { ran += 1 }
        executor.execute { ran += 2 }
        // Idling the main looper runs the frame callback; task 1 was replaced by task 2 before it
        // could run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), ran)
    }

    @Test
    fun drawWithNothingPendingAfterTheDeadlineStopsListening() {
        executor.pending = null
        executor.onDraw()
        assertTrue(executor.listening)
        // Eleven seconds passes the limit, whereas the earlier draw right after start did not end
        // listening.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        executor.onDraw()
        assertFalse(executor.listening)
    }
}
