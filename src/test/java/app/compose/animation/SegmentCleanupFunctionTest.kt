/*
 * Tests four kinds of SegmentCleanupFunction. Kind 0 places a Placeable at an animated offset, and
 * kind 1 picks a SpanStyle for a text annotation. Kinds 2 and 3 prune replay frames and segments
 * older than a cutoff. The pruning tests share one temp file per test and expect it to be deleted
 * when an item is dropped, so deletion success and failure can both be observed.
 */
package app.compose.animation

import android.text.Annotation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset
import i1.Transition
import indicator.IndicatorRegistry
import io.sentry.ILogger
import io.sentry.NoOpLogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.ReplaySegment
import io.sentry.android.replay.ReplayFrame
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.SpanStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SegmentCleanupFunctionTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own existing temp
     * file.
     */
    private val file = File.createTempFile("replay", ".mp4")

    @Test fun kind0PlacesAtAnimatedOffset() {
        val placeable = Placeable()
        // The offset lambda adds the state string's length to the size. "ab" gives 2, and 40 plus
        // 2 gives the expected position of 42.
        SegmentCleanupFunction(StateHolder(Transition("ab"), null) { s, size -> IntOffset(size + (s as String).length) }, placeable, 40L)(PlacementScope())
        assertEquals(42L, placeable.position)
    }

    @Test fun kind1ColoursSelectedAnnotation() {
        // Registers the entry so that an annotation named "bold" can be resolved to it.
        val bold = IndicatorRegistry("bold").also { IndicatorRegistry.entries.add(it) }
        // Takes the map from entry to its normal style, the highlight colour 9 and the state that
        // holds the selected value "on".
        val styles = SegmentCleanupFunction(mapOf(bold to SpanStyle(1L)), 9L, mutableStateOf("on"))
        // An annotation whose value matches the state gets the highlight colour, another value
        // keeps the mapped style, and an unknown name gives null.
        assertEquals(SpanStyle(9L), styles(Annotation("bold", "on")))
        assertEquals(SpanStyle(1L), styles(Annotation("bold", "off")))
        assertNull(styles(Annotation("unknown", "on")))
    }

    @Test fun kind2DropsOldFramesAndKeepsFirstNewScreen() {
        val screen = Ref.ObjectRef<Any?>()
        // The cutoff is 100. Older frames are dropped and their files deleted, and the ref records
        // the screen of the first kept frame.
        val prune = SegmentCleanupFunction(100L, ReplayCache(), screen, 2)
        // Timestamp 99 is below the cutoff, so the frame is dropped (true) and its file is
        // deleted.
        assertEquals(true, prune(ReplayFrame(file, 99L, "A")))
        assertFalse(file.exists())
        // A timestamp equal to the cutoff is kept, and its screen "B" is recorded.
        assertEquals(false, prune(ReplayFrame(file, 100L, "B")))
        // A later kept frame does not replace the screen already recorded, so the ref still holds
        // "B".
        prune(ReplayFrame(file, 101L, "C"))
        assertEquals("B", screen.element)
    }

    @Test fun kind3DeletesOldSegmentsAndLogsFailures() {
        val logged = ArrayList<String>()
        // Turns on debug mode and installs a logger that formats and collects each message, so the
        // deletion failure can be asserted.
        val options = SentryOptions().apply {
            isDebug = true
            setLogger(object : ILogger by NoOpLogger.getInstance() {
                override fun log(level: SentryLevel, message: String, vararg args: Any?) { logged.add(message.format(*args)) }
            })
        }
        // The current segment starts at 3 so the test can count how far dropped segments move it
        // back.
        val capture = BaseCaptureStrategy(options).apply { setCurrentSegment(3) }
        val deleted = Ref.BooleanRef()
        val prune = SegmentCleanupFunction(1000L, capture, deleted, 3)
        // With a cutoff of 1000 ms, a segment stamped exactly 1000 is kept (false).
        assertEquals(false, prune(ReplaySegment(ReplaySegment.SentryReplayEvent(Date(1000L), file))))
        // A segment stamped 999 is dropped, its file deletion succeeds and the deleted flag is
        // set.
        assertEquals(true, prune(ReplaySegment(ReplaySegment.SentryReplayEvent(Date(999L), file))))
        // A segment stamped 1 is also dropped, but the file is already gone, so deleting it fails
        // and is logged.
        assertEquals(true, prune(ReplaySegment(ReplaySegment.SentryReplayEvent(Date(1L), file))))
        // The two dropped segments move the current segment from 3 to 1.
        assertEquals(listOf(1, true), listOf(capture.getCurrentSegment(), deleted.element))
        assertEquals(listOf("Failed to delete replay segment: $file"), logged)
    }
}
