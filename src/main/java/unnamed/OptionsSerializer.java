package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for the Options type. Both fields are optional and nullable.
 */
public final class OptionsSerializer implements mv.a0_2 {
    public static final OptionsSerializer INSTANCE;
    public static final mv.t0_2 descriptor;

    static {
        OptionsSerializer optionsSerializer = new OptionsSerializer();
        INSTANCE = optionsSerializer;
        // Index 0 is full_width_content and index 1 is vertical_alignment; the decoder, encoder
        // and e() all use this order.
        mv.t0_2 serialDescriptor = new mv.t0_2("FinancialConnectionsGenericInfoScreen.Options", optionsSerializer, 2);
        serialDescriptor.b("full_width_content", true);
        serialDescriptor.b("vertical_alignment", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Reads fields in any order until -1. The bits are 1 for full_width_content and 2 for
     * vertical_alignment, so a payload with both gives 3.
     */
    @Override
    public final Object b(lv.c_2 decoder) {
        jv.b_2[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.t0_2 descriptor2 = descriptor;
        lv.a_2 c = decoder.c(descriptor2);
        serializers = Options.childSerializers;
        c.y();
        VerticalAlignment verticalAlignment = null;
        boolean reading = true;
        Boolean fullWidthContent = null;
        int seen = 0;
        while (reading) {
            int index = c.v(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    fullWidthContent = (Boolean) c.k(descriptor2, 0, mv.g_2.a, fullWidthContent);
                    seen |= 1;
                } else if (index != 1) {
                    // Any index above 1 fails decoding.
                    throw new jv.i_2(index);
                } else {
                    verticalAlignment = (VerticalAlignment) c.k(descriptor2, 1, serializers[1], verticalAlignment);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        c.d(descriptor2);
        return new Options(seen, fullWidthContent, verticalAlignment);
    }

    @Override
    public final void c() {}

    /**
     * A null field is written only when c.w returns true; otherwise it is left out.
     */
    @Override
    public final void d(lv.d_2 encoder, Object o) {
        jv.b_2[] serializers;
        Options value = (Options) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        mv.t0_2 descriptor2 = descriptor;
        lv.b_2 c = encoder.c(descriptor2);
        OptionsCompanion optionsCompanion = Options.Companion;
        if (c.w(descriptor2) || value.fullWidthContent != null) {
            c.C(descriptor2, 0, mv.g_2.a, value.fullWidthContent);
        }
        if (c.w(descriptor2) || value.verticalAlignment != null) {
            serializers = Options.childSerializers;
            c.C(descriptor2, 1, serializers[1], value.verticalAlignment);
        }
        c.d(descriptor2);
    }

    /**
     * Both element serializers are wrapped with h0 to match the nullable fields.
     */
    @Override
    public final jv.b_2[] e() {
        jv.b_2[] serializers;
        serializers = Options.childSerializers;
        return new jv.b_2[]{r9.l_2.h0(mv.g_2.a), r9.l_2.h0(serializers[1])};
    }
}
