// Stand-in for the payments SDK's CvcEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CvcEditText extends StripeEditText {
    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
