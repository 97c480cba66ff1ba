// Stand-in for the camera library's checks: the state check of Preconditions and a null check.
package checks;

public final class Checks extends Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
