// Stand-in for the payments SDK's BecsDebitMandateAcceptanceTextView: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class BecsDebitMandateAcceptanceTextView extends android.widget.TextView {
    public BecsDebitMandateAcceptanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
