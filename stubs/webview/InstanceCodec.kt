// Stand-in for the web-view plug-in's codec: an instance that the instance manager holds travels as its identifier.
package webview

import messaging.StandardCodec
import java.io.DataInputStream
import java.io.DataOutputStream

class InstanceCodec(private val manager: ApiRegistrar.InstanceManager) : StandardCodec() {
    override fun write(out: DataOutputStream, value: Any?) {
        val identifier = manager.instances.entries.firstOrNull { it.value === value }?.key
        if (identifier == null) return super.write(out, value)
        out.writeByte(128)
        out.writeLong(identifier)
    }

    override fun readOfType(tag: Int, input: DataInputStream): Any? =
        if (tag == 128) manager.instances[input.readLong()] else super.readOfType(tag, input)
}
