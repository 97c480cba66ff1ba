// Stand-in for AndroidX's fragment manager (obfuscated): the fragments that it holds, E finds one by its view id, S tells whether its state is saved.
package androidx.fragment.app;

public class u0_2 {
    public final java.util.List<d0_2> fragments = new java.util.ArrayList<>();
    public boolean stateSaved;

    public d0_2 E(int id) {
        for (d0_2 f : fragments) if (f.id == id) return f;
        return null;
    }

    public boolean S() {
        return stateSaved;
    }
}
