// Stand-in for the obfuscated image serializer: the icon as its URL string, through kotlinx-serialization.
package lm

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class z3_2 private constructor() : jv.b_2 {
    override val descriptor = PrimitiveSerialDescriptor("lm.b4_2", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any?) = encoder.encodeString((value as b4_2).a)

    override fun deserialize(decoder: Decoder): Any? = b4_2(decoder.decodeString())

    companion object {
        @JvmField val a = z3_2()
    }
}
