// Stand-in for AndroidX's fragment manager (obfuscated): U runs the pending transactions.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    public final List<Runnable> pending = new ArrayList<>();

    public boolean U() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }
}
