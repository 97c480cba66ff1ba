// Stand-in for the payments SDK's EmailEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class EmailEditText extends StripeEditText {
    public EmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
