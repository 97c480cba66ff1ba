// Stand-in for AndroidX's fragment (obfuscated): q is its child fragment manager, id the view that holds it.
package androidx.fragment.app;

public class d0_2 {
    private final u0_2 childManager = new u0_2();
    public int id;

    public u0_2 q() {
        return childManager;
    }
}
