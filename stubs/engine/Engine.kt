// Stand-in for the Flutter engine's messenger: it delivers each message to the handler set on its channel.
package engine

import camerabridge.InstanceRegistry
import camerabridge.PlaneFlutterApi
import messaging.BinaryHandler
import messaging.BinaryReply
import messaging.ChannelMessenger
import queues.QueueHandle
import java.nio.ByteBuffer

open class EngineMessenger : ChannelMessenger {
    private val handlers = HashMap<String, BinaryHandler>()

    fun handlerFor(channel: String) = handlers[channel]

    /** A channel without a handler answers null, as an engine does for an unknown channel. */
    override fun send(channel: String, message: ByteBuffer?, reply: BinaryReply?) {
        val handler = handlers[channel]
        if (handler == null) reply?.reply(null) else handler.onMessage(message, reply ?: BinaryReply { })
    }

    override fun setHandler(channel: String, handler: BinaryHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    override fun setHandlerWithQueue(channel: String, handler: BinaryHandler?, queue: QueueHandle?) = setHandler(channel, handler)
}

/** The camera plug-in's API objects that share one messenger and instance registry. */
class ApiHolder(messenger: ChannelMessenger?, val instanceRegistry: InstanceRegistry?, kind: Int) {
    val planeApi = PlaneFlutterApi(messenger)
}
