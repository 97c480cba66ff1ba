// Stand-in for an obfuscated helper class (filed under an image library's package) that the code calls, and for a Compose composable (r) that records what it is given.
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

    /** The exception that a failed status stands for. */
    public static Exception h0(Status status) {
        return new Exception("Status code " + status.statusCode);
    }

    public static void r(gm.k_2 value, kotlin.jvm.functions.Function1<?, ?> a, kotlin.jvm.functions.Function0<?> b, kotlin.jvm.functions.Function0<?> c, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        composer.record("e_2.r", value, a, b, c, modifier, changed, dflt);
    }
}
