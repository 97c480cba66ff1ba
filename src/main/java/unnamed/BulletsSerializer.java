/*
 * Converts Bullets objects to and from kotlinx.serialization formats as a two-element record: a
 * required string id and a required list of bullets. The static block creates the single INSTANCE
 * and the descriptor that names both elements, and every method works from that descriptor's
 * indexes. deserialize loops over element indexes until the decoder reports -1, collecting the
 * values and a bitmask of what was read, then builds Bullets from them. serialize writes both
 * elements in order. The list serializer comes from Bullets.childSerializers, which deserialize,
 * serialize and childSerializers all use.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BulletsSerializer implements GeneratedSerializer<Object> {
    public static final BulletsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BulletsSerializer bulletsSerializer = new BulletsSerializer();
        INSTANCE = bulletsSerializer;
        // Two elements, so the only valid indexes are 0 and 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("FinancialConnectionsGenericInfoScreen.Body.Entry.Bullets", bulletsSerializer, 2);
        // The false flag marks id and bullets as required, not optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("bullets", false);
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
        serializers = Bullets.childSerializers;
        c.decodeSequentially();
        String id = null;
        boolean reading = true;
        // Bit value 1 marks id as read and 2 marks bullets; for example, an input holding only an
        // id leaves seen at 1 and list at null.
        int seen = 0;
        List list = null;
        while (reading) {
            // -1 means the structure is finished; any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = c.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    id = c.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // The current list is passed as the previous value, so a repeated bullets
                    // element is decoded with the earlier list available.
                    list = (List) c.decodeSerializableElement(descriptor2, 1, serializers[1], list);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must come after the last element is read and before the object is built.
        c.endStructure(descriptor2);
        // The mask goes in with both values; a field that never appeared reaches the constructor
        // as null with its bit clear.
        return new Bullets(seen, id, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        KSerializer[] serializers;
        Bullets value = (Bullets) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        // Both elements are written unconditionally and in index order, matching their required
        // status in the descriptor.
        c.encodeStringElement(descriptor2, 0, value.id);
        serializers = Bullets.childSerializers;
        // Uses entry 1 of Bullets.childSerializers, the same serializer that deserialize reads the
        // list with.
        c.encodeSerializableElement(descriptor2, 1, serializers[1], value.bullets);
        c.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        serializers = Bullets.childSerializers;
        // Index 0 is the plain string serializer for id, and index 1 reuses the list entry from
        // Bullets.childSerializers, so all three methods agree on it.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
    }
}
