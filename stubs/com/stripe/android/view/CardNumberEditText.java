// Stand-in for the payments SDK's CardNumberEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {
    /** Whether the number entered is a complete, valid card number. */
    public boolean O0;

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
