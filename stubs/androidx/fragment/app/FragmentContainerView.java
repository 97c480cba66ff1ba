// Stand-in for AndroidX FragmentContainerView: a plain view so that layouts inflate it.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;

public class FragmentContainerView extends android.widget.FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
