// Stand-in for obfuscated Kotlin helpers: listOf(vararg), P1 that logs an error and hands it to a sink, and Compose composables that record what they are given.
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.function.Consumer;

/** Robolectric loads kotlin.* outside its sandbox, so these take JDK types only and record through the composer's Consumer. */
public class c0_2 {
    @SafeVarargs
    public static <T> java.util.List<T> N1(T... items) {
        return java.util.Arrays.asList(items);
    }

    // Robolectric loads kotlin.* outside its sandbox, so the logger is reached by name, not by its class.
    public static void P1(Object logger, String message, Throwable error, java.util.List<Throwable> sink, String tag) throws ReflectiveOperationException {
        logger.getClass().getMethod("error", String.class, Throwable.class).invoke(logger, tag + ": " + message, error);
        sink.add(error);
    }

    @SuppressWarnings("unchecked")
    static void record(Object c, Object... call) {
        ((Consumer<Object>) c).accept(Arrays.asList(call));
    }

    public static void R(Object value, Object controller, Object c, int changed) {
        record(c, "c0_2.R", value, controller);
    }

    public static void E(Object painter, Object modifier, Object option, Object shape, String text, Object c, int changed, int dflt) {
        record(c, "c0_2.E", painter, modifier, option, shape, text, changed, dflt);
    }

    public static void H(Object value, Object option, Object modifier, Object action, Object content, Object c, int changed, int dflt) {
        record(c, "c0_2.H", value, option, modifier, action, content, changed, dflt);
    }
}
