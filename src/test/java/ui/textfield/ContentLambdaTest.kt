/*
 * Tests ContentLambda overloads that provide content alpha and content colour to the wrapped
 * content. A separate overload stores a recorded replay frame. After each provided scope ends, the
 * composer's alpha goes back to its default of 1.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import app.ui2.LocalContentAlpha
import app.ui2.LocalContentColor
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.ReplayCache
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ComposerImpl

class ContentLambdaTest {
    private val composer = ComposerImpl()
    private val seen = mutableListOf<Any?>()
    /**
     * The content reads both locals through the composer, so seen records the alpha and then the
     * colour for each invocation.
     */
    private val content: (Composer, Int) -> Unit = { c, _ -> seen.addAll(listOf((c as ComposerImpl).consume(LocalContentAlpha.a), c.consume(LocalContentColor.a))) }

    @Test fun providesTheAlphaOrTheColoursAlphaAndTheColour() {
        ContentLambda(0.5f, content, 0x80FF0000L).invoke(composer, 0)
        ContentLambda(null, content, 0x33FF0000L).invoke(composer, 0)
        ContentLambda(0x66FF0000L, null, content).invoke(composer, 0)
        // An explicit alpha of 0.5 is provided as is. With no alpha given, the colour's alpha is
        // used: 0x33 is 51/255, which is 0.2, and 0x66 is 102/255, which is 0.4. The third
        // overload provides its colour unchanged, while the first two provide opaque black.
        assertEquals(listOf(0.5f, Color(0xFF000000L), 0.2f, Color(0xFF000000L), 0.4f, Color(0x66FF0000L)), seen)
        assertEquals(1f, composer.consume(LocalContentAlpha.a))
    }

    @Test fun storesTheRecordedFrame() {
        val recorder = ReplayCache()
        val integration = ReplayIntegration()
        // The frame with file frame.jpg and timestamp 42 is stored in the cache, and the
        // integration's recorded-frame count goes to 1.
        ContentLambda(File("frame.jpg"), 42L, integration).invoke(recorder, null)
        assertEquals(listOf(File("frame.jpg"), 42L, 1), listOf(recorder.frames[0].screenshot, recorder.frames[0].timestamp, integration.recordedFrames))
    }
}
