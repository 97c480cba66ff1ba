// Stand-in for the Kotlin helpers listOf(vararg), listOf(one), an int's bytes and a type's attributes.
package kotlin.jvm.internal;

public class c0_2 {
    @SafeVarargs
    public static <T> java.util.List<T> N1(T... items) {
        return java.util.Arrays.asList(items);
    }

    public static <T> java.util.List<T> M1(T item) {
        return java.util.Collections.singletonList(item);
    }

    /** A type's attributes made from its annotations, which are attributes themselves. */
    @SuppressWarnings("unchecked")
    public static <T> T z2(Object annotations) {
        return (T) annotations;
    }

    /** The value as size bytes, big-endian. */
    public static byte[] y2(int size, int value) {
        byte[] out = new byte[size];
        for (int i = size - 1; i >= 0 && i >= size - 4; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }
}
