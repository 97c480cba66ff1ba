package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mv.d1_2;

/**
 * Serializer for the Bullets type. Both fields, id and bullets, are required.
 */
public final class BulletsSerializer implements mv.a0_2 {
    public static final BulletsSerializer INSTANCE;
    public static final mv.t0_2 descriptor;

    static {
        BulletsSerializer bulletsSerializer = new BulletsSerializer();
        INSTANCE = bulletsSerializer;
        // The false flags mark both fields as required. Index 0 is id and index 1 is the bullets
        // list.
        mv.t0_2 serialDescriptor = new mv.t0_2("FinancialConnectionsGenericInfoScreen.Body.Entry.Bullets", bulletsSerializer, 2);
        serialDescriptor.b("id", false);
        serialDescriptor.b("bullets", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Collects id and list in any order. The seen bits (1 for id, 2 for bullets) go to the
     * constructor with the values.
     */
    @Override
    public final Object b(lv.c_2 decoder) {
        jv.b_2[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.t0_2 descriptor2 = descriptor;
        lv.a_2 c = decoder.c(descriptor2);
        serializers = Bullets.childSerializers;
        c.y();
        String id = null;
        boolean reading = true;
        int seen = 0;
        List list = null;
        while (reading) {
            int index = c.v(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    id = c.g(descriptor2, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // An index other than 0, 1 or the end marker -1 aborts decoding.
                    throw new jv.i_2(index);
                } else {
                    list = (List) c.x(descriptor2, 1, serializers[1], list);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        c.d(descriptor2);
        return new Bullets(seen, id, list);
    }

    @Override
    public final void c() {}

    /**
     * Both fields are always written, in index order, with no null check.
     */
    @Override
    public final void d(lv.d_2 encoder, Object o) {
        jv.b_2[] serializers;
        Bullets value = (Bullets) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        mv.t0_2 descriptor2 = descriptor;
        lv.b_2 c = encoder.c(descriptor2);
        c.t(0, value.id, descriptor2);
        serializers = Bullets.childSerializers;
        c.y(descriptor2, 1, serializers[1], value.bullets);
        c.d(descriptor2);
    }

    /**
     * The id uses the plain string serializer; the list uses the child serializer at index 1.
     */
    @Override
    public final jv.b_2[] e() {
        jv.b_2[] serializers;
        serializers = Bullets.childSerializers;
        return new jv.b_2[]{d1_2.a, serializers[1]};
    }
}
