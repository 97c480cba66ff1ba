// Stand-in for the fragment library's container listener: on detach the manager drops its fragments.
package fragments

import android.view.View
import androidx.fragment.app.u0_2

class ContainerCleanup(val manager: u0_2?, val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        manager?.fragments?.clear()
    }
}
