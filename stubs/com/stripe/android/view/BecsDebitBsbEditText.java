// Stand-in for the payments SDK's BecsDebitBsbEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class BecsDebitBsbEditText extends StripeEditText {
    public BecsDebitBsbEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
