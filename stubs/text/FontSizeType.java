// Stand-in for Compose's text unit type comparison.
package text;

public final class FontSizeType {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
