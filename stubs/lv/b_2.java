// Stand-in for the obfuscated structure encoder; hands each call on to kotlinx-serialization's CompositeEncoder.
package lv;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class b_2 {
    private final CompositeEncoder encoder;

    public b_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void t(int index, String value, kv.g_2 descriptor) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void y(kv.g_2 descriptor, int index, jv.b_2 serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void C(kv.g_2 descriptor, int index, jv.b_2 serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    // Whether values equal to their defaults (here: nulls) are written; the format decides for all elements alike.
    public boolean w(kv.g_2 descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public void d(kv.g_2 descriptor) {
        encoder.endStructure(descriptor);
    }
}
