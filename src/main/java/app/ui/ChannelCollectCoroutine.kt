/*
 * Drains the channel and calls Snapshot.sendApplyNotifications once for each received Unit, until
 * the channel closes.
 */
package app.ui

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

suspend fun Channel<Unit>.`ChannelCollectCoroutine`() {
  consumeEach { Snapshot.sendApplyNotifications() }
}
