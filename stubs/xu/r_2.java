// Stand-in for the Kotlin text library's helpers: e1 trims whitespace from both ends, f1 and g1 take the first or last characters.
package xu;

public final class r_2 {
    public static CharSequence e1(CharSequence text) {
        return text.toString().strip();
    }

    /** The first count characters. */
    public static String f1(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }

    /** The last count characters. */
    public static String g1(int count, String text) {
        return text.substring(Math.max(0, text.length() - count));
    }
}
