// Stand-in for AndroidX's fragment transition support (obfuscated): a is the platform transition implementation.
package androidx.fragment.app;

public class c1_2 {
    public static final h1_2 a = new h1_2();
}
