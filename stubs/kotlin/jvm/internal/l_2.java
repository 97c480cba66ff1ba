// Stand-in for a Compose composable under an obfuscated name: records what it is given.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class l_2 {
    public static void i(io.p_2 method, Object onClick, Composer c, int changed) {
        c.record("l_2.i", method, onClick);
    }

    public static void l(Object body, Object modifier, Object onEvent, Composer c, int changed, int dflt) {
        c.record("l_2.l", body, modifier, onEvent);
    }

    public static void o(Object title, Object onEvent, Modifier modifier, Composer c, int changed, int dflt) {
        c.record("l_2.o", title, onEvent, modifier);
    }
}
