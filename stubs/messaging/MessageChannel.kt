// Stand-in for the engine's message channel: sends on its name through the messenger.
package messaging

import channel.Messenger

class MessageChannel(private val messenger: Messenger, val name: String, val codec: Any?) {
    fun send(message: Any?, reply: (Any?) -> Unit) = messenger.send(name, message, reply)
}
