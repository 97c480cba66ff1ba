// Stand-in for the payments SDK's CardNumberTextInputLayout: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public CardNumberTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
