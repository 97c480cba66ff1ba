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
    fun deliversOnceBothTaskAndListenerArriveInEitherOrder() {
        val got = mutableListOf<Any?>()
        val task = TaskCompletionSource().task
        val first = PendingTaskCallback().apply { requestId = 1; listener = ResultListener { got.add(it) } }
        PendingTaskCallback.pendingCallbacks.put(1, first)
        first.onComplete(task)
        assertEquals(listOf(task), got)
        assertNull(PendingTaskCallback.pendingCallbacks.get(1))
        val second = PendingTaskCallback().apply { requestId = 2 }
        second.onComplete(task)
        assertEquals(1, got.size)
        second.listener = ResultListener { got.add(it) }
        second.deliverResult()
        assertEquals(2, got.size)
    }

    @Test
    fun timeoutOnlyForgetsTheRequest() {
        val got = mutableListOf<Any?>()
        val callback = PendingTaskCallback().apply { requestId = 5; listener = ResultListener { got.add(it) } }
        PendingTaskCallback.pendingCallbacks.put(5, callback)
        callback.run()
        assertNull(PendingTaskCallback.pendingCallbacks.get(5))
        callback.onComplete(TaskCompletionSource().task)
        assertEquals(1, got.size)
    }
}
