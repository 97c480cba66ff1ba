// Stand-in for the payments SDK's PostalCodeEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class PostalCodeEditText extends StripeEditText {
    public PostalCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
