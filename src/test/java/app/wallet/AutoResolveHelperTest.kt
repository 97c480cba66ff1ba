/*
 * Checks the two AutoResolveHelper entry points. setResultOrException completes a task with the
 * result or with an exception built from the status. startResolution sends the data through a
 * pending result of the activity. ResultActivity records the flags passed to createPendingResult
 * and returns a real PendingIntent, so the send shows up as a started activity.
 */
package app.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoResolveHelperTest {
    class ResultActivity : Activity() {
        var flags = 0
        /**
         * The flags the helper asks for are stored for the test. FLAG_IMMUTABLE here is only what
         * building the returned PendingIntent uses.
         */
        override fun createPendingResult(requestCode: Int, data: Intent, flags: Int): PendingIntent? {
            this.flags = flags
            return PendingIntent.getActivity(this, requestCode, data, PendingIntent.FLAG_IMMUTABLE)
        }
    }

    @Test
    fun successSetsTheResultAndFailureTheStatusException() {
        val ok = TaskCompletionSource<Any?>()
        val failed = TaskCompletionSource<Any?>()
        // Status code 0 completes the task with the result. Code 8 fails it with an exception
        // whose message names the code.
        AutoResolveHelper.setResultOrException(Status(0), "paid", ok)
        AutoResolveHelper.setResultOrException(Status(8), "paid", failed)
        assertEquals(listOf("paid", null, null, "Status code 8"), listOf(ok.task.result, ok.task.exception, failed.task.result, failed.task.exception?.message))
    }

    @Test
    fun startResolutionSendsTheResultAsAOneShotPendingResult() {
        val activity = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        AutoResolveHelper.startResolution(activity, 7, Activity.RESULT_OK, Intent("done").putExtra("k", "v"))
        // The pending result must be one-shot, and sending it should deliver the extra k to a
        // started activity.
        assertEquals(PendingIntent.FLAG_ONE_SHOT, activity.flags)
        assertEquals("v", shadowOf(activity.application).nextStartedActivity.getStringExtra("k"))
    }
}
