// Stand-in for the payments SDK's BecsDebitAccountNumberEditText: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class BecsDebitAccountNumberEditText extends StripeEditText {
    public BecsDebitAccountNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
