// Stand-in for AndroidX's (obfuscated) argument error carrying a kind code.
package androidx.fragment.app;

public class FragmentArgumentError extends IllegalArgumentException {
    public final int kind;

    public FragmentArgumentError() {
        this(null, 0);
    }

    public FragmentArgumentError(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
