// Stand-in for Material's CircularProgressIndicator: a plain view so that layouts inflate it.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressIndicator extends android.widget.ProgressBar {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
