/*
 * Declares the navigator registered under the name "composable", which builds
 * ComposableDestination nodes around ComposableSingletons.lambda and keeps visibleState in step
 * with its two callbacks. d hands each entry to b().h in list order and then writes false. f
 * forwards popUpTo and savedState to b().f and then writes true.
 */
package app.nav.destinations

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorName
import androidx.navigation.Navigator

@NavigatorName("composable")
class ComposableNavigator : Navigator() {
    /** True after a pop, false again after navigating. */
    @JvmField
    val visibleState: MutableState<Any?> = mutableStateOf(false)

    override fun a(): NavDestination {
        return ComposableDestination(this, ComposableSingletons.lambda)
    }

    override fun d(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        for (entry in entries) {
            b().h(entry)
        }
        visibleState.value = false
    }

    override fun f(popUpTo: NavBackStackEntry, savedState: Boolean) {
        b().f(popUpTo, savedState)
        visibleState.value = true
    }
}
