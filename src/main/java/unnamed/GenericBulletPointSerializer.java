/*
 * Reads and writes GenericBulletPoint objects as a four-element record: a required string id, plus
 * an optional icon (an lm.Image), title and content. The static block builds the shared INSTANCE
 * and a descriptor whose element order fixes indexes 0 to 3, which every method uses. deserialize
 * gathers the elements the decoder yields, in any order, and tracks them in a bitmask. serialize
 * always writes id and writes each optional field only when it is non-null or the encoder asks for
 * default values. Icons go through ImageSerializer.a and strings through
 * StringSerializer.INSTANCE.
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

public final class GenericBulletPointSerializer implements GeneratedSerializer<Object> {
    public static final GenericBulletPointSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GenericBulletPointSerializer genericBulletPointSerializer = new GenericBulletPointSerializer();
        INSTANCE = genericBulletPointSerializer;
        // Four elements: id at 0, then icon, title and content at 1 to 3; the branches below are
        // keyed on these indexes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("FinancialConnectionsGenericInfoScreen.Body.Entry.Bullets.GenericBulletPoint", genericBulletPointSerializer, 4);
        // id is required, while the true flag marks the other three as optional, so input may
        // leave them out.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("icon", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        c.decodeSequentially();
        Image icon = null;
        String id = null;
        String title = null;
        String content = null;
        boolean reading = true;
        // Bit values 1, 2, 4 and 8 mark id, icon, title and content as read; for example, an input
        // with only id and title gives seen = 1 | 4 = 5.
        int seen = 0;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop, and any index above 3 throws
            // UnknownFieldException.
            int index = c.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // This is a nullable read, so an explicit null in the input sets icon to
                        // null but still sets its bit.
                        icon = (Image) c.decodeNullableSerializableElement(descriptor2, 1, ImageSerializer.a, icon);
                        seen |= 2;
                    } else if (index == 2) {
                        title = (String) c.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, title);
                        seen |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        content = (String) c.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, content);
                        seen |= 8;
                    }
                } else {
                    // id is read as a plain string with no null path, unlike the three optional
                    // fields.
                    id = c.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        c.endStructure(descriptor2);
        // Fields that never appeared stay null, and their bits stay clear in the mask handed to
        // the constructor.
        return new GenericBulletPoint(seen, id, icon, title, content);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GenericBulletPoint value = (GenericBulletPoint) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        // id is written every time, before any optional field.
        c.encodeStringElement(descriptor2, 0, value.id);
        // A null optional field is skipped unless the encoder wants defaults. For example, with a
        // null title and a format that omits defaults, nothing is written for index 2, and
        // decoding that output gives null again.
        if (c.shouldEncodeElementDefault(descriptor2, 1) || value.icon != null) {
            c.encodeNullableSerializableElement(descriptor2, 1, ImageSerializer.a, value.icon);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 2) || value.title != null) {
            c.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.title);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 3) || value.content != null) {
            c.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.content);
        }
        c.endStructure(descriptor2);
    }

    /**
     * The id serializer is not wrapped because id is required. The other three are wrapped as
     * nullable serializers because their fields are nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(ImageSerializer.a), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
