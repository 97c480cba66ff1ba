// Stand-in for AndroidX's fragment transition effect (obfuscated): n holds the shared-element views, f ends a view's transition in its container.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import collections.ViewMap;

public class n_2 {
    public final ViewMap n = new ViewMap();
    public final Op f;

    public n_2() {
        this(new Op());
    }

    public n_2(Op f) {
        this.f = f;
    }

    public static class Op {
        public void c(ViewGroup container, Object view) {
            container.endViewTransition((View) view);
        }
    }
}
