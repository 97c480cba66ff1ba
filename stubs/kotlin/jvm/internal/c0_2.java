// Stand-in for the Kotlin helper listOf(vararg).
package kotlin.jvm.internal;

public class c0_2 {
    @SafeVarargs
    public static <T> java.util.List<T> N1(T... items) {
        return java.util.Arrays.asList(items);
    }
}
