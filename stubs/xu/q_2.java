// Stand-in for the Kotlin text library's padStart with zeros, removePrefix (B0) and isBlank (s0).
package xu;

public final class q_2 {
    public static String x0(String text, int length) {
        return text.length() >= length ? text : "0".repeat(length - text.length()) + text;
    }

    public static String B0(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static boolean s0(String text) {
        return text.trim().isEmpty();
    }
}
