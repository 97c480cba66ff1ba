// Stand-in for the navigation library's destinations, back-stack entries and controller back stack.
package navigation

import android.os.Bundle

open class Destination(val route: String)

open class BackStackEntry(val destination: Destination?, val id: String)

typealias NavEntry = BackStackEntry

open class NavigationController {
    val backStack = ArrayList<NavEntry>()

    fun addEntryToBackStack(destination: Destination?, args: Bundle?, entry: NavEntry, restored: List<NavEntry>) {
        backStack.addAll(restored.filter { it !in backStack })
        if (entry !in backStack) backStack.add(entry)
    }
}
