// Stand-in for AndroidX's fragment transaction: remove takes a fragment out, commitInternal commits.
package androidx.fragment.app;

public class BackStackRecord {
    private final FragmentManager manager;
    private final java.util.List<Fragment> removed = new java.util.ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord remove(Fragment fragment) {
        removed.add(fragment);
        return this;
    }

    public int commitInternal(boolean allowStateLoss) {
        manager.fragments.removeAll(removed);
        return 0;
    }
}
