// Stand-in for the Kotlin text library's helpers: e1 trims whitespace from both ends.
package xu;

public final class r_2 {
    public static CharSequence e1(CharSequence text) {
        return text.toString().strip();
    }
}
