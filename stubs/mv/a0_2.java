// Stand-in for the obfuscated generated-serializer type; hands on to kotlinx-serialization.
package mv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface a0_2 extends jv.b_2, GeneratedSerializer<Object> {
    kv.g_2 a();

    Object b(lv.c_2 decoder);

    void c();

    void d(lv.d_2 encoder, Object value);

    jv.b_2[] e();

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new lv.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new lv.d_2(encoder), value);
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return e();
    }
}
