// Stand-in for the payments SDK's ExpiryDateEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class ExpiryDateEditText extends StripeEditText {
    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
