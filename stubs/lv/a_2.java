// Stand-in for the obfuscated structure decoder; hands each call on to kotlinx-serialization's CompositeDecoder.
package lv;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public boolean y() {
        return decoder.decodeSequentially();
    }

    public int v(kv.g_2 descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String g(kv.g_2 descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public Object x(kv.g_2 descriptor, int index, jv.b_2 serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public Object k(kv.g_2 descriptor, int index, jv.b_2 serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public void d(kv.g_2 descriptor) {
        decoder.endStructure(descriptor);
    }
}
