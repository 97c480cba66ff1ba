// Stand-in for AndroidX RecyclerView: a plain view so that layouts inflate it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends android.widget.FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
