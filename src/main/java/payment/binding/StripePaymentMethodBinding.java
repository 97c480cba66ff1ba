/*
 * Wraps two views, a main view and a layout view, for several payment method layouts and reports
 * one of them as the root according to variant. Two static inflaters build the add-payment-method
 * row as variant 1 and the bank list as variant 2. Each puts a LinearLayout root in layoutView and
 * its required child in mainView. getRoot casts the chosen view to the type expected for each
 * variant, and the two getters expose the same fields with those casts.
 */
package payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ravn.freebee.R;

// One binding class serving several layouts; variant selects which layout it wraps.
public final class StripePaymentMethodBinding implements ViewBinding {
    public final int variant;

    @NonNull
    public final View mainView;

    @NonNull
    public final View layoutView;

    /**
     * Takes mainView first.
     */
    public StripePaymentMethodBinding(@NonNull View mainView, @NonNull View layoutView, int variant) {
        this.variant = variant;
        this.mainView = mainView;
        this.layoutView = layoutView;
    }

    /**
     * Takes the layout view first, the reverse of the other constructor. A call whose first
     * argument is statically a LinearLayout resolves here as the more specific overload, so that
     * LinearLayout becomes layoutView.
     */
    public StripePaymentMethodBinding(@NonNull LinearLayout layoutView, @NonNull View mainView, int variant) {
        this.variant = variant;
        this.layoutView = layoutView;
        this.mainView = mainView;
    }

    @NonNull
    public static StripePaymentMethodBinding inflateAddPaymentMethodRow(@NonNull LayoutInflater inflater,
            RecyclerView parent) {
        // With attachToRoot false, the row is not added to the RecyclerView. The label must exist,
        // or the NullPointerException that follows names it.
        View root = inflater.inflate(R.layout.stripe_add_payment_method_row, parent, false);
        AppCompatTextView label = ViewBindings.findChildViewById(root, R.id.label);
        if (label == null) {
            String missingId = root.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Variant 1 makes getRoot return this LinearLayout, with the label kept in mainView.
        return new StripePaymentMethodBinding((LinearLayout) root, label, 1);
    }

    @NonNull
    public static StripePaymentMethodBinding inflateBankList(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.stripe_bank_list_payment_method, parent, false);
        // The root is added to parent before the bank list check, so if bank_list is missing the
        // exception is thrown after the view is already attached.
        parent.addView(root);
        RecyclerView bankList = ViewBindings.findChildViewById(root, R.id.bank_list);
        if (bankList == null) {
            String missingId = root.getResources().getResourceName(R.id.bank_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new StripePaymentMethodBinding((LinearLayout) root, bankList, 2);
    }

    @NonNull
    public FrameLayout getFrameLayout() {
        return (FrameLayout) mainView;
    }

    @NonNull
    public LinearLayout getLinearLayout() {
        return (LinearLayout) layoutView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Example: variant 2 from inflateBankList goes through getLinearLayout and returns the
        // inflated root. Variants 0 and 5 expect mainView to be a ScrollView, and 4, 6 and 8
        // expect a FrameLayout. Any other value returns mainView as is.
        switch (variant) {
            case 0:
            case 5:
                return (ScrollView) mainView;
            case 1:
            case 2:
                return getLinearLayout();
            case 4:
            case 6:
            case 8:
                return getFrameLayout();
            default:
                return mainView;
        }
    }
}
