// Stand-in for AndroidX's fragment manager: the fragments that it holds, a lookup by view id, whether its state is saved and its pending transactions.
package androidx.fragment.app;

public class FragmentManager {
    public final java.util.List<Fragment> fragments = new java.util.ArrayList<>();
    public boolean stateSaved;
    public final java.util.List<Runnable> pending = new java.util.ArrayList<>();

    public Fragment findFragmentById(int id) {
        for (Fragment f : fragments) if (f.id == id) return f;
        return null;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    /** Runs the pending transactions; whether there were any. */
    public boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }
}
