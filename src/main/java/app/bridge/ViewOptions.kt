package app.bridge

import messaging.StandardCodec
import java.io.DataInputStream
import java.io.DataOutputStream

/** The options that the Dart side sets on a view: its alpha and whether it is enabled. */
class ViewOptions(val alpha: Double, val enabled: Boolean)

/** The view host API's codec: [ViewOptions] travels as tag 128 and the list of its fields. */
object ViewOptionsCodec : StandardCodec() {
    override fun write(out: DataOutputStream, value: Any?) {
        if (value !is ViewOptions) return super.write(out, value)
        out.writeByte(128)
        super.write(out, listOf(value.alpha, value.enabled))
    }

    override fun readOfType(tag: Int, input: DataInputStream): Any? =
        if (tag == 128) (read(input) as List<*>).let { ViewOptions(it[0] as Double, it[1] as Boolean) } else super.readOfType(tag, input)
}
