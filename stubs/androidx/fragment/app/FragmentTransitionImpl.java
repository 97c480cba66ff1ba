// Stand-in for AndroidX's fragment transition implementation: g puts a view's bounds on screen into a rect.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class FragmentTransitionImpl {
    public static void g(Rect rect, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        rect.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
