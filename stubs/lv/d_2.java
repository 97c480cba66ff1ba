// Stand-in for the obfuscated encoder: kotlinx-serialization's Encoder, whose structures it opens.
package lv;

import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    private final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    public b_2 c(kv.g_2 descriptor) {
        return new b_2(encoder.beginStructure(descriptor));
    }
}
