// Stand-in for a compat wrapper of a view group.
package compat;

import android.view.ViewGroup;

public class CompatHolder {
    public final ViewGroup viewGroup;

    public CompatHolder(ViewGroup viewGroup, int kind) {
        this.viewGroup = viewGroup;
    }
}
