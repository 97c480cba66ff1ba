// Stand-in for a fragment animation op: ends the view's transition in its container.
package androidx.fragment.app

import android.view.View
import android.view.ViewGroup

class n_2(@JvmField val f: Op) {
    class Op {
        fun c(container: ViewGroup, view: Any?) = container.endViewTransition(view as View)
    }
}
