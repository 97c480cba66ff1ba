// Stand-in for AndroidX's fragment manager: the fragments that it holds, a lookup by view id and whether its state is saved.
package androidx.fragment.app;

public class FragmentManager {
    public final java.util.List<Fragment> fragments = new java.util.ArrayList<>();
    public boolean stateSaved;

    public Fragment findFragmentById(int id) {
        for (Fragment f : fragments) if (f.id == id) return f;
        return null;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }
}
