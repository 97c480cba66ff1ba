/*
 * Checks that ChannelCollectCoroutine, run as an extension on an unlimited Unit channel, sends one
 * Snapshot apply notification for each queued element. It also checks that cancelling the
 * collecting job closes the channel for sending.
 */
package app.ui

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelCollectCoroutineTest {
    @Test fun sendsOneApplyNotificationPerUnitThenCancelsTheChannel() = runBlocking {
        val channel = Channel<Unit>(Channel.UNLIMITED)
        channel.trySend(Unit)
        channel.trySend(Unit)
        // The counter is compared as a difference, so only notifications made after this point
        // count.
        val before = Snapshot.applyNotifications
        val job = launch { channel.ChannelCollectCoroutine() }
        // One yield lets the launched collector drain both queued elements before the count is
        // checked.
        yield()
        assertEquals(2, Snapshot.applyNotifications - before)
        job.cancelAndJoin()
        assertTrue(channel.isClosedForSend)
    }
}
