/*
 * Groups a RelativeLayout root with a linear progress indicator, a toolbar and a ViewStub. All
 * four are passed in by the caller and stored without lookups, and getRoot returns the
 * RelativeLayout.
 */
package payment.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ToolbarProgressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Refers to the ViewStub itself. Inflating it replaces the stub in its parent, so this field
     * keeps pointing at the stub and not at the inflated view.
     */
    @NonNull
    public final ViewStub stub;

    public ToolbarProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearProgressIndicator progressIndicator, @NonNull Toolbar toolbar,
            @NonNull ViewStub stub) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.stub = stub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
