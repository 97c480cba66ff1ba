/*
 * PendingTaskCallback passes its task to the listener once it holds both, in either order. Calling
 * run only removes its own entry from the static pendingCallbacks map.
 */
package app.wallet

import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingTaskCallbackTest {
    @Test
    fun deliversOnceBothArriveInEitherOrderAndTimeoutOnlyForgets() {
        val got = mutableListOf<Any?>()
        val task = TaskCompletionSource<Any?>().task
        val early = PendingTaskCallback().apply { requestId = 1; listener = ResultListener { got.add(it) } }
        PendingTaskCallback.pendingCallbacks.put(1, early)
        early.run()
        assertNull(PendingTaskCallback.pendingCallbacks.get(1))
        early.onComplete(task)
        assertEquals(listOf(task), got)
        val late = PendingTaskCallback()
        // Here the task arrives before any listener, so nothing is delivered until a listener is
        // set and deliverResult is called.
        late.onComplete(task)
        assertEquals(1, got.size)
        late.listener = ResultListener { got.add(it) }
        late.deliverResult()
        assertEquals(2, got.size)
    }
}
