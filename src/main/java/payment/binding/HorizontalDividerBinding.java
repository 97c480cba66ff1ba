/*
 * Inflates the horizontal divider layout and wraps the resulting view as the binding root.
 */
package payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ravn.freebee.R;

import androidx.viewbinding.ViewBinding;

public final class HorizontalDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    // variant is not used by this layout
    public HorizontalDividerBinding(@NonNull View rootView, int variant) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
            LinearLayout parent) {
        // Passing attachToRoot as false means parent only supplies layout parameters, so the
        // caller must add the returned view to a parent.
        View view = inflater.inflate(R.layout.stripe_horizontal_divider, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The variant argument is always 0 on this path.
        return new HorizontalDividerBinding(view, 0);
    }
}
