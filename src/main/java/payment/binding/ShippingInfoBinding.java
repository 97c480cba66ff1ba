/*
 * Holds the views of a shipping address form: a country layout, plus seven StripeEditText fields
 * each paired with its TextInputLayout, for name, two address lines, city, state, postal code and
 * phone. There is no bind method, so the caller must find every view itself and pass them to the
 * constructor. The constructor stores them without checks.
 */
package payment.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

import androidx.viewbinding.ViewBinding;

public final class ShippingInfoBinding implements ViewBinding {

    /**
     * Declared as View although the constructor only accepts a ShippingInfoWidget, so callers that
     * need the widget type must cast.
     */
    public final View root;

    public final CountryTextInputLayout countryLayout;
    public final StripeEditText nameEditText;
    public final StripeEditText line1EditText;
    public final StripeEditText line2EditText;
    public final StripeEditText cityEditText;
    public final StripeEditText stateEditText;
    public final StripeEditText postalEditText;
    public final StripeEditText phoneEditText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout line1Layout;
    public final TextInputLayout line2Layout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout postalLayout;
    public final TextInputLayout phoneLayout;

    /**
     * Fourteen of the parameters share just two types, StripeEditText and TextInputLayout.
     * Swapping two fields' arguments therefore still compiles and binds the wrong view.
     */
    public ShippingInfoBinding(
            ShippingInfoWidget root,
            CountryTextInputLayout countryLayout,
            StripeEditText nameEditText,
            StripeEditText line1EditText,
            StripeEditText line2EditText,
            StripeEditText cityEditText,
            StripeEditText stateEditText,
            StripeEditText postalEditText,
            StripeEditText phoneEditText,
            TextInputLayout nameLayout,
            TextInputLayout line1Layout,
            TextInputLayout line2Layout,
            TextInputLayout cityLayout,
            TextInputLayout stateLayout,
            TextInputLayout postalLayout,
            TextInputLayout phoneLayout) {

        this.root = root;
        this.countryLayout = countryLayout;
        this.nameEditText = nameEditText;
        this.line1EditText = line1EditText;
        this.line2EditText = line2EditText;
        this.cityEditText = cityEditText;
        this.stateEditText = stateEditText;
        this.postalEditText = postalEditText;
        this.phoneEditText = phoneEditText;
        this.nameLayout = nameLayout;
        this.line1Layout = line1Layout;
        this.line2Layout = line2Layout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.postalLayout = postalLayout;
        this.phoneLayout = phoneLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
