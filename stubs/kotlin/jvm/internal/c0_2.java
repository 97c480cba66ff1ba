// Stand-in for obfuscated Kotlin helpers: listOf(vararg), listOf(one) (M1), the channel replies' error list (e0) and connection error (W), and P1 that logs an error and hands it to a sink.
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

    public static <T> java.util.List<T> M1(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static java.util.List<Object> e0(Throwable error) {
        return codec.ReplyWrapper.wrapError(error);
    }

    public static Throwable W(String channelName) {
        return new app.interop.FlutterError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }
}
