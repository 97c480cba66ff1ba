/*
 * Checks that ViewRecomposeCoroutine, launched on a ContentViewCompose holder, marks the view's p0
 * as running after one yield. Once the job is cancelled and joined, p0 is no longer running and
 * the job reports itself cancelled.
 */
package app.ui

import androidx.compose.ui.platform.AndroidComposeView
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewRecomposeCoroutineTest {
    @Test fun runsTheRecomposerUntilCancelled() = runBlocking {
        val holder = ContentViewCompose(AndroidComposeView())
        val job = launch { holder.ViewRecomposeCoroutine() }
        yield()
        assertTrue(holder.view.p0.running)
        job.cancelAndJoin()
        assertFalse(holder.view.p0.running)
        assertTrue(job.isCancelled)
    }
}
