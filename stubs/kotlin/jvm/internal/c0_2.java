// Stand-in for the Kotlin runtime's list and byte helpers that the app's code calls.
package kotlin.jvm.internal;

import annotations.AnnotationSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import types.AttributeSet;

public final class c0_2 {
    private c0_2() {}

    public static <T> List<T> N1(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
    }

    public static <T> List<T> M1(T item) {
        return Collections.singletonList(item);
    }

    public static AttributeSet z2(AnnotationSet annotations) {
        return new AttributeSet(annotations);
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
