// Stand-in for obfuscated Kotlin helpers: listOf(vararg), and P1 that logs an error and hands it to a sink.
package kotlin.jvm.internal;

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
}
