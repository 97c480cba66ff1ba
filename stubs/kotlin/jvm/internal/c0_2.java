// Stand-in for obfuscated Kotlin helpers: listOf(vararg), P1 that logs an error and hands it to a sink, W1 an object as a map.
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

    // W1: an object's public getters as a map (getId gives "id"), read by name for the reason above.
    public static java.util.Map<String, Object> W1(Object value) throws ReflectiveOperationException {
        java.util.Map<String, Object> map = new java.util.TreeMap<>();
        for (java.lang.reflect.Method m : value.getClass().getMethods()) {
            String n = m.getName();
            if (n.startsWith("get") && n.length() > 3 && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
                map.put(Character.toLowerCase(n.charAt(3)) + n.substring(4), m.invoke(value));
            }
        }
        return map;
    }
}
