// Stand-in for the emoji library's font-provider match.
package emoji;

public class FontRequestResult {
    public final FontLoader loader;

    public FontRequestResult(FontLoader loader) {
        this.loader = loader;
    }
}
