// Stand-in for the Flutter embedding's accessibility channel handler: it acknowledges each message.
package messagehandlers

import app.bridge2.PlatformBridge
import messaging.ChannelHandler
import messaging.ChannelReply

class ChannelMessageHandler(private val owner: PlatformBridge, private val kind: Int) : ChannelHandler {
    override fun onMessage(message: Any?, reply: ChannelReply) = reply.reply(null)
}
