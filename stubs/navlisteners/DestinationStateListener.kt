// Stand-in for a listener that keeps the current destination in a state.
package navlisteners

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination

class DestinationStateListener(@JvmField val state: MutableState<Any?>?) : NavHostController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavHostController, destination: NavDestination, arguments: android.os.Bundle?) {
        state?.value = destination
    }
}
