/*
 * Collects, from under a root, the views around a CardMultilineWidget: its card container, a
 * country layout, a divider between country and postal code, an errors TextView, and the postal
 * code field with its layout. bind looks up seven ids in order inside a labeled block. The first
 * null result aborts with a NullPointerException naming that id; otherwise the seven views and the
 * root are stored.
 */
package payment.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ravn.freebee.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMultilineBinding implements ViewBinding {

    public final View root;

    public final CardMultilineWidget cardWidget;
    public final MaterialCardView cardContainer;
    public final CountryTextInputLayout countryLayout;
    /**
     * Held as a plain View, so a view of any class with this id passes the lookup.
     */
    public final View countryPostalDivider;
    public final TextView errorsText;
    public final PostalCodeEditText postalCodeEditText;
    public final TextInputLayout postalCodeLayout;

    /**
     * Stores its references without checks; only bind ensures the values are non-null.
     */
    public CardMultilineBinding(
            View root,
            CardMultilineWidget cardWidget,
            MaterialCardView cardContainer,
            CountryTextInputLayout countryLayout,
            View countryPostalDivider,
            TextView errorsText,
            PostalCodeEditText postalCodeEditText,
            TextInputLayout postalCodeLayout) {

        this.root = root;
        this.cardWidget = cardWidget;
        this.cardContainer = cardContainer;
        this.countryLayout = countryLayout;
        this.countryPostalDivider = countryPostalDivider;
        this.errorsText = errorsText;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeLayout = postalCodeLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookup order fixes which id is reported. If both the country layout and the errors view are
     * missing, the block breaks at country_layout and only that name appears.
     */
    public static CardMultilineBinding bind(View root) {

        // Assigned before each lookup so that the failure path knows which id caused the break.
        int id;
        missingId: {

            id = R.id.card_multiline_widget;
            CardMultilineWidget cardWidget = ViewBindings.findChildViewById(root, id);
            if (cardWidget == null) {
                break missingId;
            }

            id = R.id.card_multiline_widget_container;
            MaterialCardView cardContainer = ViewBindings.findChildViewById(root, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.country_layout;
            CountryTextInputLayout countryLayout = ViewBindings.findChildViewById(root, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.country_postal_divider;
            View countryPostalDivider = ViewBindings.findChildViewById(root, id);
            if (countryPostalDivider == null) {
                break missingId;
            }

            id = R.id.errors;
            TextView errorsText = ViewBindings.findChildViewById(root, id);
            if (errorsText == null) {
                break missingId;
            }

            id = R.id.postal_code;
            PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(root, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.postal_code_container;
            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(root, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            // Reached only after all seven lookups have succeeded; the argument order follows the
            // constructor.
            return new CardMultilineBinding(root, cardWidget, cardContainer, countryLayout,
                    countryPostalDivider, errorsText, postalCodeEditText, postalCodeLayout);
        }
        // getResourceName turns the int id into its package:type/entry string for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
