// Stand-in for AndroidX ConstraintLayout: a plain view group so that layouts inflate it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends android.widget.FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
