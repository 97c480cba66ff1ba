// Stand-in for Compose's text unit packing: the unit type in the high bits, the float's bits low.
package measure;

public final class SizeFactory {
    public static long create(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
