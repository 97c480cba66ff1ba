// Stand-in for the Kotlin text library's toIntOrNull.
package xu;

public final class o_2 {
    public static Integer e0(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
