// Stand-in for the Flutter embedding's adapter from a channel handler to a binary handler.
package handlers

import app.bridge2.PlatformBridge
import messaging.BinaryHandler
import messaging.BinaryReply
import messaging.ChannelCodec
import messaging.ChannelHandler
import java.nio.ByteBuffer

class HandlerAdapter(private val channel: PlatformBridge, private val handler: ChannelHandler) : BinaryHandler {
    override fun onMessage(message: ByteBuffer?, reply: BinaryReply) {
        val codec = channel.holder as ChannelCodec
        handler.onMessage(codec.decodeMessage(message)) { reply.reply(codec.encodeMessage(it)) }
    }
}
