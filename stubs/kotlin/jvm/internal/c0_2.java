// Stand-in for obfuscated Kotlin helpers: listOf(vararg), P1 that logs an error and hands it to a sink, and Compose composables E and H, which record what they are given.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class c0_2 {
    @SafeVarargs
    public static <T> java.util.List<T> N1(T... items) {
        return java.util.Arrays.asList(items);
    }

    public static void E(s2.a_2 painter, Modifier modifier, rl.h_2 option, p2.k0_2 shape, String text, Composer c, int changed, int dflt) {
        c.record("c0_2.E", painter, modifier, option, shape, text, changed, dflt);
    }

    public static void H(eq.o_2 value, eq.d_2 option, Modifier modifier, kotlin.jvm.functions.Function0<?> action, kotlin.jvm.functions.Function2<?, ?, ?> content, Composer c, int changed, int dflt) {
        c.record("c0_2.H", value, option, modifier, action, content, changed, dflt);
    }

    // Robolectric loads kotlin.* outside its sandbox, so the logger is reached by name, not by its class.
    public static void P1(Object logger, String message, Throwable error, java.util.List<Throwable> sink, String tag) throws ReflectiveOperationException {
        logger.getClass().getMethod("error", String.class, Throwable.class).invoke(logger, tag + ": " + message, error);
        sink.add(error);
    }
}
