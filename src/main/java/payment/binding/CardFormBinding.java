/*
 * Resolves the views of a card entry form under a given root: the brand view, a FrameLayout
 * container, and edit text and input layout pairs for card number, CVC, expiry date and postal
 * code. Each one is kept as a final field. bind performs ten lookups in a fixed order inside a
 * labeled block, and all ten results are kept, the container included. Any lookup that returns
 * null ends the block, and a NullPointerException carrying that view's resource name is thrown
 * instead of building the binding.
 */
package payment.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.ravn.freebee.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding implements ViewBinding {

    /**
     * Typed as a plain View; getRoot returns the same object that bind received.
     */
    public final View root;

    public final CardBrandView cardBrandView;
    public final CardNumberEditText cardNumberEditText;
    public final TextInputLayout cardNumberLayout;
    public final FrameLayout container;
    public final CvcEditText cvcEditText;
    public final TextInputLayout cvcLayout;
    public final ExpiryDateEditText expiryDateEditText;
    public final TextInputLayout expiryDateLayout;
    public final PostalCodeEditText postalCodeEditText;
    public final TextInputLayout postalCodeLayout;

    /**
     * For each field the parameters list the edit text and then its layout. Four of them are
     * TextInputLayout, so passing them out of order still compiles and binds the wrong views.
     */
    public CardFormBinding(
            View root,
            CardBrandView cardBrandView,
            CardNumberEditText cardNumberEditText,
            TextInputLayout cardNumberLayout,
            FrameLayout container,
            CvcEditText cvcEditText,
            TextInputLayout cvcLayout,
            ExpiryDateEditText expiryDateEditText,
            TextInputLayout expiryDateLayout,
            PostalCodeEditText postalCodeEditText,
            TextInputLayout postalCodeLayout) {

        this.root = root;
        this.cardBrandView = cardBrandView;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLayout = cardNumberLayout;
        this.container = container;
        this.cvcEditText = cvcEditText;
        this.cvcLayout = cvcLayout;
        this.expiryDateEditText = expiryDateEditText;
        this.expiryDateLayout = expiryDateLayout;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeLayout = postalCodeLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Succeeds only if all ten ids resolve; the first missing id in lookup order is the one named
     * in the exception.
     */
    public static CardFormBinding bind(View root) {

        // Updated before every lookup, so a break leaves it set to the id whose lookup returned
        // null.
        int id;
        missingId: {

            id = R.id.card_brand_view;
            CardBrandView cardBrandView = ViewBindings.findChildViewById(root, id);
            if (cardBrandView == null) {
                break missingId;
            }

            id = R.id.card_number_edit_text;
            CardNumberEditText cardNumberEditText = ViewBindings.findChildViewById(root, id);
            if (cardNumberEditText == null) {
                break missingId;
            }

            id = R.id.card_number_text_input_layout;
            TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(root, id);
            if (cardNumberLayout == null) {
                break missingId;
            }

            // The FrameLayout found here is stored as container, so every layout bound with this
            // class must contain it.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cvc_edit_text;
            CvcEditText cvcEditText = ViewBindings.findChildViewById(root, id);
            if (cvcEditText == null) {
                break missingId;
            }

            id = R.id.cvc_text_input_layout;
            TextInputLayout cvcLayout = ViewBindings.findChildViewById(root, id);
            if (cvcLayout == null) {
                break missingId;
            }

            id = R.id.expiry_date_edit_text;
            ExpiryDateEditText expiryDateEditText = ViewBindings.findChildViewById(root, id);
            if (expiryDateEditText == null) {
                break missingId;
            }

            id = R.id.expiry_date_text_input_layout;
            TextInputLayout expiryDateLayout = ViewBindings.findChildViewById(root, id);
            if (expiryDateLayout == null) {
                break missingId;
            }

            id = R.id.postal_code_edit_text;
            PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(root, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.postal_code_text_input_layout;
            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(root, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups have returned views; the argument order mirrors
            // the constructor.
            return new CardFormBinding(root, cardBrandView, cardNumberEditText, cardNumberLayout,
                    container, cvcEditText, cvcLayout, expiryDateEditText, expiryDateLayout,
                    postalCodeEditText, postalCodeLayout);
        }
        // Example: if every view is present except postal_code_text_input_layout, the last check
        // breaks and the message ends with that entry name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
