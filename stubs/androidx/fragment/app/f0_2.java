// Stand-in for AndroidX's fragment (obfuscated): Y is its child fragment manager.
package androidx.fragment.app;

public class f0_2 {
    public final h0_2 Y = new h0_2();
}
