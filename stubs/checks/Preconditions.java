// Stand-in for the camera library's precondition checks.
package checks;

public final class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
