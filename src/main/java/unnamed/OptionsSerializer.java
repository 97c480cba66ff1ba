/*
 * Reads and writes Options objects as two optional fields: a nullable Boolean under
 * full_width_content and a VerticalAlignment under vertical_alignment. A static block builds the
 * shared INSTANCE and its descriptor. deserialize decodes the elements in whatever order the
 * decoder returns them, recording a bitmask, and serialize leaves out null fields unless defaults
 * are requested. The VerticalAlignment serializer is entry 1 of Options.childSerializers, which
 * deserialize, serialize and childSerializers all use.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OptionsSerializer implements GeneratedSerializer<Object> {
    public static final OptionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OptionsSerializer optionsSerializer = new OptionsSerializer();
        INSTANCE = optionsSerializer;
        // Two optional elements whose wire names are the snake_case keys, mapped to indexes 0 and
        // 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("FinancialConnectionsGenericInfoScreen.Options", optionsSerializer, 2);
        serialDescriptor.addElement("full_width_content", true);
        serialDescriptor.addElement("vertical_alignment", true);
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
        // Entry 1 of this array is the vertical-alignment serializer used in the loop.
        serializers = Options.childSerializers;
        c.decodeSequentially();
        VerticalAlignment verticalAlignment = null;
        boolean reading = true;
        Boolean fullWidthContent = null;
        // Bit value 1 marks full_width_content as read and 2 marks vertical_alignment; an empty
        // input leaves seen at 0 and both fields null.
        int seen = 0;
        while (reading) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = c.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // The value is a Boolean object rather than a primitive, so null stays
                    // distinct from false.
                    fullWidthContent = (Boolean) c.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, fullWidthContent);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    verticalAlignment = (VerticalAlignment) c.decodeNullableSerializableElement(descriptor2, 1, serializers[1], verticalAlignment);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        c.endStructure(descriptor2);
        // Fields that were never read are passed as null with their bits clear.
        return new Options(seen, fullWidthContent, verticalAlignment);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        KSerializer[] serializers;
        Options value = (Options) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        OptionsCompanion optionsCompanion = Options.Companion;
        // Null fields are left out unless the encoder wants defaults. For example, with a null
        // fullWidthContent and default settings, only vertical_alignment is written, and only if
        // it is set.
        if (c.shouldEncodeElementDefault(descriptor2, 0) || value.fullWidthContent != null) {
            c.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, value.fullWidthContent);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 1) || value.verticalAlignment != null) {
            // The shared array is fetched only when this element is written.
            serializers = Options.childSerializers;
            c.encodeNullableSerializableElement(descriptor2, 1, serializers[1], value.verticalAlignment);
        }
        c.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        serializers = Options.childSerializers;
        // Both serializers are wrapped as nullable, matching the nullable reads in deserialize;
        // entry 1 reuses Options.childSerializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
    }
}
