/*
 * Holds a root ViewGroup and three child views for whichever layout variant built it. Its only
 * logic is getRoot, which returns that root in the type the variant expects.
 */
package payment.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// One binding class serving several layouts; variant selects which layout it wraps.
public final class BankListBinding implements ViewBinding {
    /**
     * Set once in the constructor and read only by getRoot to choose how rootView is returned.
     */
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    public BankListBinding(@NonNull ViewGroup rootView, @NonNull View firstView,
            @NonNull View secondView, @NonNull View thirdView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @NonNull
    public LinearLayout getLinearLayout() {
        // The cast holds only when rootView really is a LinearLayout; any other ViewGroup makes it
        // throw ClassCastException.
        return (LinearLayout) rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variants 0 and 1 go through getLinearLayout; every other value, negatives included,
        // returns the root cast to ScrollView.
        switch (variant) {
            case 0:
            case 1:
                return getLinearLayout();
            default:
                return (ScrollView) rootView;
        }
    }
}
