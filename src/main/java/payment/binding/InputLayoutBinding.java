/*
 * Holds a LinearLayout root plus two child views for whichever layout variant created it, and
 * reports that root through getRoot.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

// One binding class serving several layouts; variant selects which layout it wraps.
public final class InputLayoutBinding implements ViewBinding {
    /**
     * Read only by getRoot, where it decides whether the root is returned cast to TextInputLayout.
     */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    public InputLayoutBinding(@NonNull LinearLayout rootView, @NonNull View firstView,
            @NonNull View secondView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 3 requires the root to actually be a TextInputLayout, a subclass of
        // LinearLayout; every other value returns the stored LinearLayout unchanged.
        switch (variant) {
            case 3:
                return (TextInputLayout) rootView;
            default:
                return rootView;
        }
    }

}
