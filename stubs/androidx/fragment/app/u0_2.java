// Stand-in for AndroidX's fragment manager (obfuscated): the fragments that it holds.
package androidx.fragment.app;

public class u0_2 {
    public final java.util.List<d0_2> fragments = new java.util.ArrayList<>();
}
