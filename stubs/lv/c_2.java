// Stand-in for the obfuscated decoder: kotlinx-serialization's Decoder, whose structures it opens.
package lv;

import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    private final Decoder decoder;

    public c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public a_2 c(kv.g_2 descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
