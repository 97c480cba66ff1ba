// Stand-in for the payments SDK's ShippingInfoWidget: a plain view so that layouts inflate it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShippingInfoWidget extends android.widget.LinearLayout {
    public ShippingInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
