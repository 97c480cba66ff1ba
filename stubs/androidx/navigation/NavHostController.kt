// Stand-in for the navigation library's NavHostController (its navigators and destination listeners) and NavOptionsBuilder.
package androidx.navigation

/** The controller of a nav host, which holds its navigators. */
open class NavHostController(@JvmField val navigators: List<Navigator> = emptyList()) : NavController() {
    @JvmField val listeners = ArrayList<OnDestinationChangedListener>()

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavHostController, destination: NavDestination, arguments: android.os.Bundle?)
    }

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) { listeners.add(listener) }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) { listeners.remove(listener) }
}

class PopUpToBuilder {
    var inclusive = false
    var saveState = false
}

class NavOptionsBuilder {
    var launchSingleTop = false
    var popUpToRoute: String? = null
    var popUpTo = PopUpToBuilder()

    fun popUpTo(route: String, popUpToBuilder: (PopUpToBuilder) -> Unit) {
        popUpToRoute = route
        popUpTo = PopUpToBuilder().also(popUpToBuilder)
    }
}
