// Stand-in for the coroutines library's buffered channel, handing on to kotlinx.coroutines; a failed receive is a ChannelFailure.
package channels

import kotlinx.coroutines.channels.Channel

class ChannelFailure

class BufferChannel {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    fun send(element: Any?) = channel.trySend(element).isSuccess

    fun close(cause: Throwable?) = channel.close(cause)

    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else ChannelFailure()
    }
}
