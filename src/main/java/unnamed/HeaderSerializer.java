/*
 * Reads and writes Header objects as a record of four optional fields: title and subtitle strings,
 * an lm.Image icon and an Alignment. The static block creates the shared INSTANCE and its
 * descriptor. deserialize loops over the element indexes from the decoder, decodes each field
 * through the nullable path and records a bitmask. serialize writes the fields in index order. The
 * Alignment serializer is not built here; it is taken from entry 3 of Header.childSerializers, so
 * that array must keep it at that index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import lm.Image;
import lm.ImageSerializer;

public final class HeaderSerializer implements GeneratedSerializer<Object> {
    public static final HeaderSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HeaderSerializer headerSerializer = new HeaderSerializer();
        INSTANCE = headerSerializer;
        // The field indexes follow declaration order (title 0, subtitle 1, icon 2, alignment 3);
        // the deserialize, serialize and childSerializers code all rely on this order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("FinancialConnectionsGenericInfoScreen.Header", headerSerializer, 4);
        // All four elements are optional, so an empty structure decodes to a Header with every
        // field null and seen = 0.
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("subtitle", true);
        serialDescriptor.addElement("icon", true);
        serialDescriptor.addElement("alignment", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        // Entry 3 of this shared array is the alignment serializer, fetched once before the loop.
        serializers = Header.childSerializers;
        String title = null;
        c.decodeSequentially();
        Image icon = null;
        Alignment alignment = null;
        boolean reading = true;
        String subtitle = null;
        // One bit per index: 1 for title, 2 for subtitle, 4 for icon and 8 for alignment; for
        // example, title plus alignment gives 9.
        int seen = 0;
        while (reading) {
            // The loop stops at -1; any index above 3 throws UnknownFieldException.
            int index = c.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        subtitle = (String) c.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, subtitle);
                        seen |= 2;
                    } else if (index == 2) {
                        icon = (Image) c.decodeNullableSerializableElement(descriptor2, 2, ImageSerializer.a, icon);
                        seen |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        // Alignment is decoded with entry 3 of Header.childSerializers, the same
                        // entry that serialize writes with.
                        alignment = (Alignment) c.decodeNullableSerializableElement(descriptor2, 3, serializers[3], alignment);
                        seen |= 8;
                    }
                } else {
                    // Unlike the required ids in the other serializers, title goes through the
                    // nullable path, so an explicit null in the input is accepted.
                    title = (String) c.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        c.endStructure(descriptor2);
        // The constructor receives the mask first, then the four fields in index order.
        return new Header(seen, title, subtitle, icon, alignment);
    }

    /**
     * Writes a null field only when c.shouldEncodeElementDefault says so; otherwise the field is left out, and decoding
     * leaves it null.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        KSerializer[] serializers;
        Header value = (Header) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        HeaderCompanion headerCompanion = Header.Companion;
        if (c.shouldEncodeElementDefault(descriptor2, 0) || value.title != null) {
            c.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.title);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 1) || value.subtitle != null) {
            c.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.subtitle);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 2) || value.icon != null) {
            c.encodeNullableSerializableElement(descriptor2, 2, ImageSerializer.a, value.icon);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 3) || value.alignment != null) {
            // The shared array is fetched only when alignment is actually going to be written.
            serializers = Header.childSerializers;
            c.encodeNullableSerializableElement(descriptor2, 3, serializers[3], value.alignment);
        }
        c.endStructure(descriptor2);
    }

    /**
     * Element serializers, by field index. Each one is made nullable because every Header field is
     * nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        serializers = Header.childSerializers;
        KSerializer titleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{titleSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageSerializer.a), BuiltinSerializersKt.getNullable(serializers[3])};
    }
}
