// Stand-in for the payments SDK's CountryTextInputLayout: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CountryTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
