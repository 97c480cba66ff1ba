// Stand-in for Compose's unspecified text unit: type 0 and a NaN value.
package text;

public final class FontSize {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
}
