// Stand-in for the payments SDK's PaymentFlowViewPager: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class PaymentFlowViewPager extends android.widget.FrameLayout {
    public PaymentFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
