// Stand-in for the camera library's precondition checks.
package checks;

public class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
