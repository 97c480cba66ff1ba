package unnamed;

import kotlin.jvm.internal.Intrinsics;
import lm.b4_2;
import lm.z3_2;

import mv.d1_2;

/**
 * Serializer for the Header type: four optional fields, each of which may be absent or null.
 */
public final class HeaderSerializer implements mv.a0_2 {
    public static final HeaderSerializer INSTANCE;
    public static final mv.t0_2 descriptor;

    static {
        HeaderSerializer headerSerializer = new HeaderSerializer();
        INSTANCE = headerSerializer;
        // The field indexes follow declaration order (title 0, subtitle 1, icon 2, alignment 3);
        // the decode, encode and e() code all rely on this order.
        mv.t0_2 serialDescriptor = new mv.t0_2("FinancialConnectionsGenericInfoScreen.Header", headerSerializer, 4);
        serialDescriptor.b("title", true);
        serialDescriptor.b("subtitle", true);
        serialDescriptor.b("icon", true);
        serialDescriptor.b("alignment", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Reads fields in any order until index -1, then builds Header from the values and a bitmask
     * of the fields that were seen.
     */
    @Override
    public final Object b(lv.c_2 decoder) {
        jv.b_2[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.t0_2 descriptor2 = descriptor;
        lv.a_2 c = decoder.c(descriptor2);
        serializers = Header.childSerializers;
        String title = null;
        c.y();
        b4_2 icon = null;
        Alignment alignment = null;
        boolean reading = true;
        String subtitle = null;
        // One bit per field index, so title is 1 and alignment is 8. For example, only subtitle
        // and icon give 2|4 = 6.
        int seen = 0;
        while (reading) {
            int index = c.v(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        subtitle = (String) c.k(descriptor2, 1, d1_2.a, subtitle);
                        seen |= 2;
                    } else if (index == 2) {
                        icon = (b4_2) c.k(descriptor2, 2, z3_2.a, icon);
                        seen |= 4;
                    } else if (index != 3) {
                        // Any index outside 0..3 fails decoding instead of being skipped.
                        throw new jv.i_2(index);
                    } else {
                        alignment = (Alignment) c.k(descriptor2, 3, serializers[3], alignment);
                        seen |= 8;
                    }
                } else {
                    title = (String) c.k(descriptor2, 0, d1_2.a, title);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        c.d(descriptor2);
        return new Header(seen, title, subtitle, icon, alignment);
    }

    @Override
    public final void c() {}

    /**
     * Writes a null field only when c.w says so; otherwise the field is left out, and decoding
     * leaves it null.
     */
    @Override
    public final void d(lv.d_2 encoder, Object o) {
        jv.b_2[] serializers;
        Header value = (Header) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        mv.t0_2 descriptor2 = descriptor;
        lv.b_2 c = encoder.c(descriptor2);
        HeaderCompanion headerCompanion = Header.Companion;
        if (c.w(descriptor2) || value.title != null) {
            c.C(descriptor2, 0, d1_2.a, value.title);
        }
        if (c.w(descriptor2) || value.subtitle != null) {
            c.C(descriptor2, 1, d1_2.a, value.subtitle);
        }
        if (c.w(descriptor2) || value.icon != null) {
            c.C(descriptor2, 2, z3_2.a, value.icon);
        }
        if (c.w(descriptor2) || value.alignment != null) {
            serializers = Header.childSerializers;
            c.C(descriptor2, 3, serializers[3], value.alignment);
        }
        c.d(descriptor2);
    }

    /**
     * Element serializers, by field index. Each one is wrapped by h0 because every Header field is
     * nullable.
     */
    @Override
    public final jv.b_2[] e() {
        jv.b_2[] serializers;
        serializers = Header.childSerializers;
        jv.b_2 titleSerializer = r9.l_2.h0(d1_2.a);
        return new jv.b_2[]{titleSerializer, r9.l_2.h0(d1_2.a), r9.l_2.h0(z3_2.a), r9.l_2.h0(serializers[3])};
    }
}
