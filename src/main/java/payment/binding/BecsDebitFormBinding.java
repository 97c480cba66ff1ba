/*
 * Looks up the nine child views of a BecsDebitFormView by resource id and keeps them, with the
 * form root, as final fields for direct access. bind walks the ids in a fixed order inside a
 * labeled block and records each id before its lookup. The first lookup that returns null jumps
 * out of the block, and the recorded id is turned into a resource name for the exception. Only
 * bind checks that the views exist; the public constructor stores whatever it is given.
 */
package payment.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ravn.freebee.R;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.BecsDebitBsbEditText;
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView;
import com.stripe.android.view.EmailEditText;
import com.stripe.android.view.StripeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import becs.BecsDebitFormView;

public final class BecsDebitFormBinding implements ViewBinding {

    /**
     * Declared as View although the constructor only accepts a BecsDebitFormView, so callers that
     * need the form type must cast.
     */
    public final View root;

    public final BecsDebitAccountNumberEditText accountNumberEditText;
    public final TextInputLayout accountNumberLayout;
    public final BecsDebitBsbEditText bsbEditText;
    public final TextInputLayout bsbLayout;
    public final EmailEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final BecsDebitMandateAcceptanceTextView mandateText;
    public final StripeEditText nameEditText;
    public final TextInputLayout nameLayout;

    /**
     * Stores its arguments as given, with no null checks; going through bind is what ensures that
     * each one is non-null.
     */
    public BecsDebitFormBinding(
            BecsDebitFormView root,
            BecsDebitAccountNumberEditText accountNumberEditText,
            TextInputLayout accountNumberLayout,
            BecsDebitBsbEditText bsbEditText,
            TextInputLayout bsbLayout,
            EmailEditText emailEditText,
            TextInputLayout emailLayout,
            BecsDebitMandateAcceptanceTextView mandateText,
            StripeEditText nameEditText,
            TextInputLayout nameLayout) {

        this.root = root;
        this.accountNumberEditText = accountNumberEditText;
        this.accountNumberLayout = accountNumberLayout;
        this.bsbEditText = bsbEditText;
        this.bsbLayout = bsbLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.mandateText = mandateText;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first missing view. A view that has a matching id but
     * a different class fails the typed local assignment with ClassCastException instead.
     */
    public static BecsDebitFormBinding bind(BecsDebitFormView root) {

        // Assigned before every lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // Normal completion leaves through the return inside the block; only a break reaches the
        // exception code after it.
        missingId: {

            id = R.id.account_number_edit_text;
            BecsDebitAccountNumberEditText accountNumberEditText = ViewBindings.findChildViewById(
                    root, id);
            if (accountNumberEditText == null) {
                break missingId;
            }

            // Example: if the account number edit text is found but this layout is not, id still
            // holds R.id.account_number_text_input_layout when the block is left, and that name
            // ends the message.
            id = R.id.account_number_text_input_layout;
            TextInputLayout accountNumberLayout = ViewBindings.findChildViewById(root, id);
            if (accountNumberLayout == null) {
                break missingId;
            }

            id = R.id.bsb_edit_text;
            BecsDebitBsbEditText bsbEditText = ViewBindings.findChildViewById(root, id);
            if (bsbEditText == null) {
                break missingId;
            }

            id = R.id.bsb_text_input_layout;
            TextInputLayout bsbLayout = ViewBindings.findChildViewById(root, id);
            if (bsbLayout == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            EmailEditText emailEditText = ViewBindings.findChildViewById(root, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.email_text_input_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(root, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.mandate_acceptance_text_view;
            BecsDebitMandateAcceptanceTextView mandateText = ViewBindings.findChildViewById(root, id);
            if (mandateText == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            StripeEditText nameEditText = ViewBindings.findChildViewById(root, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.name_text_input_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(root, id);
            if (nameLayout == null) {
                break missingId;
            }

            // Reached only after all nine lookups have returned views; the argument order must
            // match the constructor's parameters.
            return new BecsDebitFormBinding(
                    root,
                    accountNumberEditText,
                    accountNumberLayout,
                    bsbEditText,
                    bsbLayout,
                    emailEditText,
                    emailLayout,
                    mandateText,
                    nameEditText,
                    nameLayout);
        }
        // getResourceName produces the full package:type/entry name for the id. For an id unknown
        // to the resources it would throw Resources.NotFoundException itself.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
