// Stand-in for Material's MaterialCardView: a plain view so that layouts inflate it.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialCardView extends android.widget.FrameLayout {
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
