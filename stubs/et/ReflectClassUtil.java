// Stand-in for the reflection library's JVM descriptor of a class: I, Z, [J, Ljava/lang/String; ...
package et;

public final class ReflectClassUtil {
    public static String desc(Class<?> c) {
        if (c == void.class) return "V";
        if (c.isArray()) return c.getName().replace('.', '/');
        if (c.isPrimitive()) {
            if (c == boolean.class) return "Z";
            if (c == long.class) return "J";
            return String.valueOf(Character.toUpperCase(c.getName().charAt(0)));
        }
        return "L" + c.getName().replace('.', '/') + ";";
    }
}
