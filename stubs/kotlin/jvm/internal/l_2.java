// Stand-in for a Compose composable under an obfuscated name: records what it is given.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class l_2 {
    public static void n(unnamed.h0_2 value, Modifier modifier, kotlin.jvm.functions.Function0<?> a, kotlin.jvm.functions.Function0<?> b, kotlin.jvm.functions.Function1<?, ?> c, Composer composer, int changed, int dflt) {
        composer.record("l_2.n", value, modifier, a, b, c, changed, dflt);
    }
}
