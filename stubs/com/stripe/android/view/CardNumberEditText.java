// Stand-in for the payments SDK's CardNumberEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {
    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
