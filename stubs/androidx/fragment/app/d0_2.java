// Stand-in for AndroidX's fragment (obfuscated): q is its child fragment manager, V its activity, id the view that holds it.
package androidx.fragment.app;

public class d0_2 {
    private final u0_2 childManager = new u0_2();
    public FragmentActivity host;
    public int id;

    public u0_2 q() {
        return childManager;
    }

    /** The activity the fragment is attached to. */
    public FragmentActivity V() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }
}
