// Stand-in for the Kotlin text library's padStart with zeros.
package xu;

public final class q_2 {
    public static String x0(String text, int length) {
        return text.length() >= length ? text : "0".repeat(length - text.length()) + text;
    }
}
