package app.lambda

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import animators.ManagedAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sources.DataSource
import sourceviews.SourceView

@RunWith(RobolectricTestRunner::class)
class AnimationCancelActionTest {
    @Test fun appliesTheFlagToTheBackCallback() {
        val callback = BackCallback(true)
        assertEquals(Unit, AnimationCancelAction(0, callback, false).invoke())
        assertFalse(callback.isEnabled)
    }

    @Test fun cancelsOnlyWithTheFlagThenStopsAndResets() {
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
