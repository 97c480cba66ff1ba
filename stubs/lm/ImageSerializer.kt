// Stand-in for the image serializer: the icon as its URL string, through kotlinx-serialization.
package lm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ImageSerializer private constructor() : KSerializer<Any?> {
    override val descriptor = PrimitiveSerialDescriptor("Image", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any?) = encoder.encodeString((value as Image).a)

    override fun deserialize(decoder: Decoder): Any? = Image(decoder.decodeString())

    companion object {
        @JvmField val a = ImageSerializer()
    }
}
