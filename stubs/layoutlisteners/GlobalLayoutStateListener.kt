// Stand-in for a listener that keeps in a state whether the keyboard shows over the view after each layout.
package layoutlisteners

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets

class GlobalLayoutStateListener(@JvmField val view: View, @JvmField val state: z1.g1_2?) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        state?.value = view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
    }
}
