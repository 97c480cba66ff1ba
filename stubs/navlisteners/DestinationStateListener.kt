// Stand-in for a listener that keeps the current destination in a state.
package navlisteners

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class DestinationStateListener(@JvmField val state: MutableState<Any?>?) : NavHostController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavHostController, destination: d6.x_2, arguments: android.os.Bundle?) {
        state?.value = destination
    }
}
