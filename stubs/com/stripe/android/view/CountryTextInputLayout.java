// Stand-in for the payments SDK's CountryTextInputLayout: a plain view so that layouts inflate it; E1 is its item layout, and it keeps the selected country code.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CountryTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public int E1 = android.R.layout.simple_list_item_1;
    private String selectedCountryCode;

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedCountryCode(String code) {
        selectedCountryCode = code;
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }
}
