// Stand-in for the navigation library's Navigator (a, d, f: create, navigate, pop) and its NavigatorState (b()).
package d6

abstract class q0_2 {
    private val state = State()

    fun b() = state

    abstract fun a(): x_2

    open fun d(entries: List<k_2>, navOptions: f0_2?) {
        for (entry in entries) state.g(entry)
    }

    open fun f(popUpTo: k_2, savedState: Boolean) = state.f(popUpTo, savedState)

    /** The back stack (f) and the entries whose transition is still running. */
    class State {
        @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow<List<k_2>>(emptyList())
        @JvmField val transitions = LinkedHashSet<k_2>()

        fun g(entry: k_2) { f.value = f.value + entry }

        fun h(entry: k_2) { transitions.add(entry); g(entry) }

        /** Pops popUpTo and every entry above it. */
        fun f(popUpTo: k_2, saveState: Boolean) {
            transitions.add(popUpTo)
            f.value = f.value.takeWhile { it != popUpTo }
        }

        fun c(entry: k_2) { transitions.remove(entry) }
    }
}

/** The navigator of nested graphs. */
open class b0_2(provider: Any?) : q0_2() {
    override fun a(): x_2 = h_3()

    open fun h_3(): z_2 = z_2(this)
}

/** NavOptions. */
class f0_2(@JvmField val singleTop: Boolean = false)

/** A destination, under its navigator's name (a). */
open class x_2(@JvmField val a: String) {
    constructor(navigator: q0_2) : this(app.util.CommonUtils.getNavigatorName(navigator.javaClass))
}

/** A nested navigation graph. */
open class z_2(navigator: q0_2) : x_2(navigator)
