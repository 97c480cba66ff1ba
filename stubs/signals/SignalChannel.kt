// Stand-in for a conflated signal channel, handing on to kotlinx.coroutines.
package signals

import kotlinx.coroutines.channels.Channel

class SignalChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)
    fun offer(value: Unit) = channel.trySend(value).isSuccess
}
