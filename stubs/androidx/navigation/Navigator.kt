// Stand-in for the navigation library's Navigator (a, d, f: create, navigate, pop) and its NavigatorState (b()).
package androidx.navigation

abstract class Navigator {
    private val state = State()

    fun b() = state

    abstract fun a(): NavDestination

    open fun d(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        for (entry in entries) state.g(entry)
    }

    open fun f(popUpTo: NavBackStackEntry, savedState: Boolean) = state.f(popUpTo, savedState)

    /** The back stack (f) and the entries whose transition is still running. */
    class State {
        @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow<List<NavBackStackEntry>>(emptyList())
        @JvmField val transitions = LinkedHashSet<NavBackStackEntry>()

        fun g(entry: NavBackStackEntry) { f.value = f.value + entry }

        fun h(entry: NavBackStackEntry) { transitions.add(entry); g(entry) }

        /** Pops popUpTo and every entry above it. */
        fun f(popUpTo: NavBackStackEntry, saveState: Boolean) {
            transitions.add(popUpTo)
            f.value = f.value.takeWhile { it != popUpTo }
        }

        fun c(entry: NavBackStackEntry) { transitions.remove(entry) }
    }
}

/** The navigator of nested graphs. */
open class NavGraphNavigator(provider: Any?) : Navigator() {
    override fun a(): NavDestination = h_3()

    open fun h_3(): NavGraph = NavGraph(this)
}

/** NavOptions. */
class NavOptions(@JvmField val singleTop: Boolean = false)

/** A destination, under its navigator's name (a). */
open class NavDestination(@JvmField val a: String) {
    constructor(navigator: Navigator) : this(app.util.CommonUtils.getNavigatorName(navigator.javaClass))
}

/** A nested navigation graph. */
open class NavGraph(navigator: Navigator) : NavDestination(navigator)
