// Stand-in for the fragment library's container listener: on detach the manager drops its fragments.
package fragments

import android.view.View
import androidx.fragment.app.FragmentManager

class ContainerCleanup(val manager: FragmentManager?, val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        manager?.fragments?.clear()
    }
}
