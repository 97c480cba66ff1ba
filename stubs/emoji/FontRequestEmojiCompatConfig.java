// Stand-in for the emoji font configuration: b is its font request.
package emoji;

public class FontRequestEmojiCompatConfig {
    public final Object b;

    public FontRequestEmojiCompatConfig(Object b) {
        this.b = b;
    }
}
