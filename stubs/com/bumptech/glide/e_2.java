// Stand-in for an obfuscated helper class (filed under an image library's package) that the code calls.
package com.bumptech.glide;

import com.google.android.gms.common.api.Status;

public final class e_2 {
    private e_2() {
    }

    /** Checks that the reference is not null. */
    public static Object Q(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Checks that the string is neither null nor empty. */
    public static String N(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** The exception that a failed status stands for. */
    public static Exception h0(Status status) {
        return new Exception("Status code " + status.statusCode);
    }
}
