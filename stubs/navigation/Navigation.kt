// Stand-in for the navigation library's destinations, back-stack entries, navigators and controller back stack.
package navigation

import android.os.Bundle

/**
 * Plain back-stack bookkeeping in lists: nothing here saves state, runs transitions or notifies
 * listeners.
 */
open class Destination(val route: String, val defaults: Bundle? = null) {
    fun withDefaults(args: Bundle?): Bundle {
        val merged = Bundle()
        defaults?.let { merged.putAll(it) }
        args?.let { merged.putAll(it) }
        return merged
    }
}

open class BackStackEntry(val destination: Destination?, val id: String, val args: Bundle? = null) {
    fun arguments() = args
}

typealias NavEntry = BackStackEntry

class NavigatorState {
    val backStack = ArrayList<BackStackEntry>()

    /**
     * The entry id is the route here, so two entries for one destination share an id, whereas the
     * library gives each entry a fresh unique id.
     */
    fun createEntry(destination: Destination, args: Bundle?) = BackStackEntry(destination, destination.route, args)

    /** Pops entry and every entry above it. */
    fun pop(entry: BackStackEntry, saveState: Boolean) {
        val index = backStack.indexOf(entry)
        if (index >= 0) backStack.subList(index, backStack.size).clear()
    }
}

class Navigator(private val route: (Destination) -> Destination?) {
    private val state = NavigatorState()

    fun state() = state

    fun navigate(destination: Destination) = route(destination)
}

open class NavigationController {
    val backStack = ArrayList<NavEntry>()

    fun addEntryToBackStack(destination: Destination?, args: Bundle?, entry: NavEntry, restored: List<NavEntry>) {
        backStack.addAll(restored.filter { it !in backStack })
        if (entry !in backStack) backStack.add(entry)
    }
}

/** A controller whose current destination is the top entry's. */
class HostController : NavigationController() {
    fun currentDestination() = backStack.lastOrNull()?.destination

    fun popBackStack() = backStack.removeLastOrNull() != null
}

class NavigationHost(val context: android.content.Context, val navigators: Any?)

class GraphInflater(val context: android.content.Context, val navigators: Any?)

class NavigationState {
    var refreshes = 0
    fun refresh() { refreshes++ }
}
