// Stand-in for Material's TextInputLayout: a plain view so that layouts inflate it; it keeps its error text and whether it shows it.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

public class TextInputLayout extends android.widget.LinearLayout {
    private CharSequence error;
    private boolean errorEnabled;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }
}
