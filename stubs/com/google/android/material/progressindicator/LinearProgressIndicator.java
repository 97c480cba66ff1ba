// Stand-in for Material's LinearProgressIndicator: a plain view so that layouts inflate it.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class LinearProgressIndicator extends android.widget.ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
