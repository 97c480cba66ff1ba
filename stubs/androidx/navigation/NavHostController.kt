// Stand-in for the navigation library's NavHostController (its destination listeners), NavGraph and NavOptionsBuilder (the obfuscated d6.c0_2 and d6.z_2).
package androidx.navigation

typealias NavGraph = d6.z_2

open class NavHostController : d6.c0_2() {
    @JvmField val listeners = ArrayList<OnDestinationChangedListener>()

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavHostController, destination: d6.x_2, arguments: android.os.Bundle?)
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
