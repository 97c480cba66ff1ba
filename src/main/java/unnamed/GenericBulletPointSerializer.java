package unnamed;

import kotlin.jvm.internal.Intrinsics;
import lm.b4_2;
import lm.z3_2;

import mv.d1_2;

/**
 * Serializer for the GenericBulletPoint type. Only id is required; icon, title and content are
 * optional.
 */
public final class GenericBulletPointSerializer implements mv.a0_2 {
    public static final GenericBulletPointSerializer INSTANCE;
    public static final mv.t0_2 descriptor;

    static {
        GenericBulletPointSerializer genericBulletPointSerializer = new GenericBulletPointSerializer();
        INSTANCE = genericBulletPointSerializer;
        // Indexes 0 to 3 are id, icon, title and content. Only id is marked required (false).
        mv.t0_2 serialDescriptor = new mv.t0_2("FinancialConnectionsGenericInfoScreen.Body.Entry.Bullets.GenericBulletPoint", genericBulletPointSerializer, 4);
        serialDescriptor.b("id", false);
        serialDescriptor.b("icon", true);
        serialDescriptor.b("title", true);
        serialDescriptor.b("content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Reads fields in any order until -1. The seen bits are 1 for id, 2 for icon, 4 for title and
     * 8 for content; for example, id plus title gives 5.
     */
    @Override
    public final Object b(lv.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.t0_2 descriptor2 = descriptor;
        lv.a_2 c = decoder.c(descriptor2);
        c.y();
        b4_2 icon = null;
        String id = null;
        String title = null;
        String content = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = c.v(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        icon = (b4_2) c.k(descriptor2, 1, z3_2.a, icon);
                        seen |= 2;
                    } else if (index == 2) {
                        title = (String) c.k(descriptor2, 2, d1_2.a, title);
                        seen |= 4;
                    } else if (index != 3) {
                        // Indexes outside 0..3 abort decoding.
                        throw new jv.i_2(index);
                    } else {
                        content = (String) c.k(descriptor2, 3, d1_2.a, content);
                        seen |= 8;
                    }
                } else {
                    id = c.g(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        c.d(descriptor2);
        return new GenericBulletPoint(seen, id, icon, title, content);
    }

    @Override
    public final void c() {}

    /**
     * The id is always written. The optional fields are written only when they are non-null or
     * when c.w returns true.
     */
    @Override
    public final void d(lv.d_2 encoder, Object o) {
        GenericBulletPoint value = (GenericBulletPoint) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        mv.t0_2 descriptor2 = descriptor;
        lv.b_2 c = encoder.c(descriptor2);
        c.t(0, value.id, descriptor2);
        if (c.w(descriptor2) || value.icon != null) {
            c.C(descriptor2, 1, z3_2.a, value.icon);
        }
        if (c.w(descriptor2) || value.title != null) {
            c.C(descriptor2, 2, d1_2.a, value.title);
        }
        if (c.w(descriptor2) || value.content != null) {
            c.C(descriptor2, 3, d1_2.a, value.content);
        }
        c.d(descriptor2);
    }

    /**
     * The id serializer is not wrapped because id is required. The other three are wrapped with h0
     * because they are nullable.
     */
    @Override
    public final jv.b_2[] e() {
        d1_2 stringSerializer = d1_2.a;
        return new jv.b_2[]{stringSerializer, r9.l_2.h0(z3_2.a), r9.l_2.h0(stringSerializer), r9.l_2.h0(stringSerializer)};
    }
}
