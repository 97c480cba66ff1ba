// Stand-in for the Kotlin runtime's list and byte helpers that the app's code calls.
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c0_2 {
    private c0_2() {}

    public static <T> List<T> N1(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
    }

    public static <T> List<T> M1(T item) {
        return Collections.singletonList(item);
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
