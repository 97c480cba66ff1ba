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

    /** The option that confirms with the selection's saved payment method. */
    public static app.selection.ConfirmOption toConfirmOption(app.selection.SavedSelection selection) {
        payments.PaymentMethodImpl paymentMethod = selection.getPaymentMethod();
        return new app.selection.SavedOption(paymentMethod == null ? null : paymentMethod.getId());
    }
}
