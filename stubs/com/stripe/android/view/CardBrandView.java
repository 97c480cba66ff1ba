// Stand-in for the payments SDK's CardBrandView: a plain view so that layouts inflate it; it remembers whether CBC is eligible.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardBrandView extends android.widget.FrameLayout {
    public CardBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean cbcEligible;

    public void setCbcEligible(boolean eligible) {
        cbcEligible = eligible;
    }
}
