// Stand-in for the payments SDK's CardMultilineWidget: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardMultilineWidget extends android.widget.LinearLayout {
    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardBrandView = new CardBrandView(context, attrs);
    }

    public final CardBrandView cardBrandView;
}
