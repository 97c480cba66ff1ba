/*
 * Checks AnimationCancelAction in its three shapes: kind 0 sets a back callback's enabled state to
 * the given flag, the animator form cancels a running animation only when the flag is true and
 * stops it in both cases, and kind 2 wraps a data source in a SourceView carrying the flag.
 */
package app.lambda

import android.animation.*
import animators.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import sources.*
import sourceviews.*

@RunWith(RobolectricTestRunner::class)
class AnimationCancelActionTest {
    @Test fun appliesTheFlagToTheBackCallback() {
        val callback = BackCallback(true)
        assertEquals(Unit, AnimationCancelAction(0, callback, false).invoke())
        assertFalse(callback.isEnabled)
    }

    @Test fun cancelsOnlyWithTheFlagThenStopsAndResets() {
        // Both flag values are tried, so the cancel listener shows the difference while stopping
        // is checked in each case.
        for (flag in listOf(true, false)) {
            val animator = ManagedAnimator()
            animator.setFloatValues(0f, 1f)
            var canceled = false
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) { canceled = true }
            })
            animator.start()
            AnimationCancelAction(flag, animator).invoke()
            assertEquals(flag, canceled)
            assertTrue(animator.stopped)
            assertFalse(animator.isRunning)
        }
    }

    @Test fun otherKindsWrapTheSource() {
        val source = object : DataSource {}
        val view = AnimationCancelAction(2, source, true).invoke() as SourceView
        assertSame(source, view.source)
        assertTrue(view.flag)
    }
}
