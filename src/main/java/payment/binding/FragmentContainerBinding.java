/*
 * Wraps a single FragmentContainerView as the binding root. There are no lookups or checks, and
 * getRoot hands back the same container as a View.
 */
package payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    public FragmentContainerBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
