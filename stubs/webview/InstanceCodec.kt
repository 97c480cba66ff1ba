// Stand-in for the web-view plug-in's codec: an instance that the given instances hold travels as its identifier.
package webview

import messaging.StandardCodec
import java.io.DataInputStream
import java.io.DataOutputStream

class InstanceCodec(private val instances: Map<Long, Any>) : StandardCodec() {
    override fun write(out: DataOutputStream, value: Any?) {
        val identifier = instances.entries.firstOrNull { it.value === value }?.key
        if (identifier == null) return super.write(out, value)
        out.writeByte(128)
        out.writeLong(identifier)
    }

    override fun readOfType(tag: Int, input: DataInputStream): Any? =
        if (tag == 128) instances[input.readLong()] else super.readOfType(tag, input)
}
