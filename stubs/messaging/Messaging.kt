// Stand-in for the Flutter embedding's message channels: messenger, codecs, handlers and replies.
package messaging

import app.bridge2.PlatformBridge
import queues.QueueHandle
import java.nio.ByteBuffer

fun interface ChannelReply {
    fun reply(reply: Any?)
}

fun interface ChannelHandler {
    fun onMessage(message: Any?, reply: ChannelReply)
}

fun interface BinaryReply {
    fun reply(bytes: ByteBuffer?)
}

fun interface BinaryHandler {
    fun onMessage(message: ByteBuffer?, reply: BinaryReply)
}

interface ChannelMessenger {
    fun send(channel: String, message: ByteBuffer?, reply: BinaryReply?)
    fun setHandler(channel: String, handler: BinaryHandler?)
    fun setHandlerWithQueue(channel: String, handler: BinaryHandler?, queue: QueueHandle?)
}

interface ChannelCodec {
    fun encodeMessage(message: Any?): ByteBuffer?
    fun decodeMessage(message: ByteBuffer?): Any?
}

/** Encodes null, booleans, numbers, strings, byte arrays, lists and maps with a type tag each; subclasses add their own types. */
open class StandardCodec : ChannelCodec {
    override fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) return null
        val out = java.io.ByteArrayOutputStream()
        write(java.io.DataOutputStream(out), message)
        return ByteBuffer.wrap(out.toByteArray())
    }

    /**
     * Flutter's StandardMessageCodec rejects bytes left after the value, but this stub ignores
     * them.
     */
    override fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null) return null
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        return read(java.io.DataInputStream(bytes.inputStream()))
    }

    /**
     * Flutter's StandardMessageCodec uses other tag numbers, native byte order and length-prefixed
     * UTF-8. It also encodes Float, Short, Byte and typed arrays, which throw here.
     */
    protected open fun write(out: java.io.DataOutputStream, value: Any?) {
        when (value) {
            null -> out.writeByte(0)
            is Boolean -> { out.writeByte(1); out.writeBoolean(value) }
            is Int -> { out.writeByte(2); out.writeInt(value) }
            is Long -> { out.writeByte(3); out.writeLong(value) }
            is Double -> { out.writeByte(4); out.writeDouble(value) }
            is String -> { out.writeByte(5); out.writeUTF(value) }
            is ByteArray -> { out.writeByte(6); out.writeInt(value.size); out.write(value) }
            is List<*> -> { out.writeByte(7); out.writeInt(value.size); value.forEach { write(out, it) } }
            is Map<*, *> -> { out.writeByte(8); out.writeInt(value.size); value.forEach { (k, v) -> write(out, k); write(out, v) } }
            else -> throw IllegalArgumentException("Unsupported value: '$value' of type '${value.javaClass}'")
        }
    }

    protected fun read(input: java.io.DataInputStream): Any? = readOfType(input.readUnsignedByte(), input)

    protected open fun readOfType(tag: Int, input: java.io.DataInputStream): Any? = when (tag) {
        0 -> null
        1 -> input.readBoolean()
        2 -> input.readInt()
        3 -> input.readLong()
        4 -> input.readDouble()
        5 -> input.readUTF()
        6 -> ByteArray(input.readInt()).also { input.readFully(it) }
        7 -> MutableList(input.readInt()) { read(input) }
        8 -> LinkedHashMap<Any?, Any?>().also { map -> repeat(input.readInt()) { map[read(input)] = read(input) } }
        else -> throw IllegalArgumentException("Message corrupted: tag $tag")
    }

    companion object {
        @JvmField
        val INSTANCE = StandardCodec()
    }
}

/** Decodes a binary reply with the kind-12 channel's codec and hands it on. */
class ReplyBridge(private val channel: PlatformBridge, private val reply: ChannelReply) : BinaryReply {
    override fun reply(bytes: ByteBuffer?) = reply.reply((channel.holder as ChannelCodec).decodeMessage(bytes))
}

class MethodCall(val method: String, val arguments: Any?)

interface MethodResult {
    fun success(result: Any?)
    fun error(code: String, message: String?, details: Any?)
    fun notImplemented()
}

fun interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}

/** A call is [method, arguments]; a result is [value], an error [code, message, details], not implemented null. */
class MethodCodec(private val codec: ChannelCodec) {
    fun decodeMethodCall(message: ByteBuffer?): MethodCall {
        val list = codec.decodeMessage(message) as List<*>
        return MethodCall(list[0] as String, list[1])
    }

    /**
     * Flutter's StandardMethodCodec writes these values one after another, with a result after a 0
     * or 1 envelope byte, instead of wrapping them in lists.
     */
    fun encodeMethodCall(call: MethodCall) = codec.encodeMessage(listOf(call.method, call.arguments))
    fun encodeSuccess(result: Any?) = codec.encodeMessage(listOf(result))
    fun encodeError(code: String, message: String?, details: Any?) = codec.encodeMessage(listOf(code, message, details))
}

object MethodCodecs {
    @JvmField
    val standard = MethodCodec(StandardCodec.INSTANCE)
}

class MethodChannelLink(private val messenger: ChannelMessenger?, val name: String, private val codec: MethodCodec, private val queue: QueueHandle?) {
    fun setCallHandler(handler: MethodCallHandler?) {
        // Flutter's MethodChannel catches a RuntimeException from the handler and replies with an
        // error, but here the exception propagates.
        messenger!!.setHandlerWithQueue(name, handler?.let { h ->
            BinaryHandler { message, reply ->
                h.onMethodCall(codec.decodeMethodCall(message), object : MethodResult {
                    override fun success(result: Any?) = reply.reply(codec.encodeSuccess(result))
                    override fun error(code: String, message: String?, details: Any?) = reply.reply(codec.encodeError(code, message, details))
                    override fun notImplemented() = reply.reply(null)
                })
            }
        }, queue)
    }
}
