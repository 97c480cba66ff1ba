package app.shared;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import java.security.MessageDigest;

/** Checks shared by the generated callbacks. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Throws NullPointerException naming the value when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Throws NullPointerException with the label when the value is null. */
    public static void checkNotNullWithLabel(Object value, String label) {
        if (value == null) {
            throw new NullPointerException(label + " must not be null");
        }
    }

    /** Whether both are null or equal. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The key made of the prefix followed by the value. */
    public static String prefixWith(String value, String prefix) {
        return prefix + value;
    }

    /** Base64 of the SHA-1 of the app's first signing certificate, or null when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String getSigningCertHash(Context context) {
        try {
            byte[] cert = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            return Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(cert), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** The bridge's error result: an "error" map with the code and message. */
    public static react.ResultMap createError(String code, String message) {
        react.ResultMap error = new react.ResultMap();
        error.put("code", code);
        error.put("message", message);
        react.ResultMap result = new react.ResultMap();
        result.put("error", error);
        return result;
    }

    /** The bridge's error result for a failure. */
    public static react.ResultMap errorFromThrowable(Throwable error) {
        return createError("Failed", error.getMessage());
    }
}
