package app.shared;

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
}
