// Stand-in for a listener that keeps the current destination in a state.
package navlisteners

import androidx.navigation.NavHostController

class DestinationStateListener(@JvmField val state: z1.g1_2?) : NavHostController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavHostController, destination: d6.x_2, arguments: android.os.Bundle?) {
        state?.value = destination
    }
}
