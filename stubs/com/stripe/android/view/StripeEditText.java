// Stand-in for the payments SDK's StripeEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class StripeEditText extends android.widget.EditText {
    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
