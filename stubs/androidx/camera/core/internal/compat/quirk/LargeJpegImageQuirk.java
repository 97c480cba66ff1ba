// Stand-in for the camera library's quirk of devices whose JPEGs carry extra data after the image.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LargeJpegImageQuirk {
    /** Upper-cased models of the brand checked by the caller. */
    public static final Set<String> a = new HashSet<>();
    /** Upper-cased models of any brand. */
    public static final Set<String> b = new HashSet<>();

    public static boolean d() {
        return b.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
