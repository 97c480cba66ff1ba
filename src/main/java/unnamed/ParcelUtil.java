package unnamed;

/** Marks a value as used where its caller has no use for it. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void consume(Object value) {
    }
}
