// Stand-in for the reflection library's parameter renderer: a parameter's type by its renderer.
package ss;

public final class u1_2 {
    public static final zt.k_2 a = zt.k_2.e;

    public static String d(Class<?> type) {
        return a.type(type);
    }
}
