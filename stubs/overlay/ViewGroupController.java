// Stand-in for the platform controller of a view group (API 30 and up).
package overlay;

import android.view.ViewGroup;

public class ViewGroupController {
    public final ViewGroup viewGroup;

    public ViewGroupController(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
