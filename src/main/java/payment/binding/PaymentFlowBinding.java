/*
 * Pairs a FrameLayout root with the PaymentFlowViewPager it contains. The caller supplies both
 * views with no lookups or checks, and getRoot returns the frame unchanged.
 */
package payment.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.stripe.android.view.PaymentFlowViewPager;

import androidx.viewbinding.ViewBinding;

public final class PaymentFlowBinding implements ViewBinding {

    public final FrameLayout root;

    public final PaymentFlowViewPager pager;

    public PaymentFlowBinding(
            FrameLayout root,
            PaymentFlowViewPager pager) {

        this.root = root;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
