// Stand-in for Compose composables under an obfuscated name: records what they are given.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c0_2 {
    public static void E(s2.a_2 painter, Modifier modifier, rl.h_2 option, p2.k0_2 shape, String text, Composer c, int changed, int dflt) {
        c.record("c0_2.E", painter, modifier, option, shape, text, changed, dflt);
    }

    public static void H(eq.o_2 value, eq.d_2 option, Modifier modifier, kotlin.jvm.functions.Function0<?> action, kotlin.jvm.functions.Function2<?, ?, ?> content, Composer c, int changed, int dflt) {
        c.record("c0_2.H", value, option, modifier, action, content, changed, dflt);
    }
}
