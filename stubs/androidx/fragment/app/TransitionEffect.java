// Stand-in for AndroidX's fragment transition effect: n holds the shared-element views, f ends a view's transition in its container.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import collections.ViewMap;

public class TransitionEffect {
    public final ViewMap n = new ViewMap();
    public final Op f;

    public TransitionEffect() {
        this(new Op());
    }

    public TransitionEffect(Op f) {
        this.f = f;
    }

    public static class Op {
        public void c(ViewGroup container, Object view) {
            container.endViewTransition((View) view);
        }
    }
}
