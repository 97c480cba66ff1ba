// Stand-in for a listener that keeps in a state whether the keyboard shows over the view after each layout.
package layoutlisteners

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.compose.runtime.MutableState

class GlobalLayoutStateListener(@JvmField val view: View, @JvmField val state: MutableState<Any?>?) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        state?.value = view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
    }
}
