// Stand-in for Compose effect cleanups: on dispose, kind 9 completes the transitions of the visible entries, 10 removes a destination listener, 11 a global-layout listener.
package effects

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator

class DisposeCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val listener: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> for (entry in (target as State<*>).value as List<*>) (listener as Navigator).b().c(entry as NavBackStackEntry)
            10 -> (target as NavHostController).removeOnDestinationChangedListener(listener as NavHostController.OnDestinationChangedListener)
            else -> (target as View).viewTreeObserver.removeOnGlobalLayoutListener(listener as ViewTreeObserver.OnGlobalLayoutListener)
        }
    }
}
