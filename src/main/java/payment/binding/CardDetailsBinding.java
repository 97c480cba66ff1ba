/*
 * Finds, under a given root, the card brand view, the card number, CVC, expiry and postal code
 * edit texts with their input layouts, and a second-row LinearLayout, and keeps them as final
 * fields. bind checks eleven ids in a fixed order inside a labeled block. One of them, the card
 * number input container, must be present but is dropped, so the binding holds ten views plus the
 * root. The first id whose lookup returns null is reported by resource name in a
 * NullPointerException, and no binding is built.
 */
package payment.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.ravn.freebee.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDetailsBinding implements ViewBinding {

    /**
     * Any View can serve as the root; getRoot returns it unchanged.
     */
    public final View root;

    public final CardBrandView cardBrandView;
    public final CardNumberEditText cardNumberEditText;
    public final CvcEditText cvcEditText;
    public final ExpiryDateEditText expiryDateEditText;
    public final PostalCodeEditText postalCodeEditText;
    public final LinearLayout secondRow;
    public final CardNumberTextInputLayout cardNumberLayout;
    public final TextInputLayout cvcLayout;
    public final TextInputLayout expiryLayout;
    public final TextInputLayout postalCodeLayout;

    /**
     * Stores its arguments without checks; only bind verifies that the views exist.
     */
    public CardDetailsBinding(
            View root,
            CardBrandView cardBrandView,
            CardNumberEditText cardNumberEditText,
            CvcEditText cvcEditText,
            ExpiryDateEditText expiryDateEditText,
            PostalCodeEditText postalCodeEditText,
            LinearLayout secondRow,
            CardNumberTextInputLayout cardNumberLayout,
            TextInputLayout cvcLayout,
            TextInputLayout expiryLayout,
            TextInputLayout postalCodeLayout) {

        this.root = root;
        this.cardBrandView = cardBrandView;
        this.cardNumberEditText = cardNumberEditText;
        this.cvcEditText = cvcEditText;
        this.expiryDateEditText = expiryDateEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.secondRow = secondRow;
        this.cardNumberLayout = cardNumberLayout;
        this.cvcLayout = cvcLayout;
        this.expiryLayout = expiryLayout;
        this.postalCodeLayout = postalCodeLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookup order decides which id is reported when several views are missing. With both the CVC
     * and postal code views absent, the block breaks at et_cvc and only that id is named.
     */
    public static CardDetailsBinding bind(View root) {

        // Assigned before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {

            id = R.id.card_brand_view;
            CardBrandView cardBrandView = ViewBindings.findChildViewById(root, id);
            if (cardBrandView == null) {
                break missingId;
            }

            // Required by the layout, but not kept in the binding
            id = R.id.card_number_input_container;
            FrameLayout cardNumberInputContainer = ViewBindings.findChildViewById(root, id);
            // A missing container fails the whole bind, even when all ten kept views exist.
            if (cardNumberInputContainer == null) {
                break missingId;
            }

            id = R.id.et_card_number;
            CardNumberEditText cardNumberEditText = ViewBindings.findChildViewById(root, id);
            if (cardNumberEditText == null) {
                break missingId;
            }

            id = R.id.et_cvc;
            CvcEditText cvcEditText = ViewBindings.findChildViewById(root, id);
            if (cvcEditText == null) {
                break missingId;
            }

            id = R.id.et_expiry;
            ExpiryDateEditText expiryDateEditText = ViewBindings.findChildViewById(root, id);
            if (expiryDateEditText == null) {
                break missingId;
            }

            id = R.id.et_postal_code;
            PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(root, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.second_row_layout;
            LinearLayout secondRow = ViewBindings.findChildViewById(root, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.tl_card_number;
            // Typed as CardNumberTextInputLayout, unlike the plain TextInputLayout used for the
            // CVC, expiry and postal code rows. A view with this id but of another class fails the
            // assignment with ClassCastException.
            CardNumberTextInputLayout cardNumberLayout = ViewBindings.findChildViewById(root, id);
            if (cardNumberLayout == null) {
                break missingId;
            }

            id = R.id.tl_cvc;
            TextInputLayout cvcLayout = ViewBindings.findChildViewById(root, id);
            if (cvcLayout == null) {
                break missingId;
            }

            id = R.id.tl_expiry;
            TextInputLayout expiryLayout = ViewBindings.findChildViewById(root, id);
            if (expiryLayout == null) {
                break missingId;
            }

            id = R.id.tl_postal_code;
            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(root, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Several
            // parameters share the TextInputLayout type, so a swap would still compile and bind
            // the wrong views.
            return new CardDetailsBinding(root, cardBrandView, cardNumberEditText, cvcEditText,
                    expiryDateEditText, postalCodeEditText, secondRow, cardNumberLayout, cvcLayout,
                    expiryLayout, postalCodeLayout);
        }
        // Runs only after a break; getResourceName turns the recorded id into its full
        // package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
