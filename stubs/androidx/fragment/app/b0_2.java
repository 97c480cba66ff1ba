// Stand-in for AndroidX's (obfuscated) argument error carrying a kind code.
package androidx.fragment.app;

public class b0_2 extends IllegalArgumentException {
    public final int kind;

    public b0_2() {
        this(null, 0);
    }

    public b0_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
