// Stand-in for AndroidX's fragment transaction (obfuscated): g removes a fragment, d commits.
package androidx.fragment.app;

public class a_2 {
    private final u0_2 manager;
    private final java.util.List<d0_2> removed = new java.util.ArrayList<>();

    public a_2(u0_2 manager) {
        this.manager = manager;
    }

    public a_2 g(d0_2 fragment) {
        removed.add(fragment);
        return this;
    }

    public int d(boolean allowStateLoss) {
        manager.fragments.removeAll(removed);
        return 0;
    }
}
