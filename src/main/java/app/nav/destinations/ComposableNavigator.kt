package app.nav.destinations

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import d6.f0_2
import d6.p0_2
import d6.q0_2

@p0_2("composable")
class ComposableNavigator : q0_2() {
    /** True after a pop, false again after navigating. */
    @JvmField
    val visibleState: MutableState<Any?> = mutableStateOf(false)

    override fun a(): d6.x_2 {
        return ComposableDestination(this, ComposableSingletons.lambda)
    }

    /**
     * Entries are passed to b().h in list order. The flag is cleared only after every entry has
     * been passed on.
     */
    override fun d(entries: List<d6.k_2>, navOptions: f0_2?) {
        for (entry in entries) {
            b().h(entry)
        }
        visibleState.value = false
    }

    /**
     * b().f runs before the flag is set.
     */
    override fun f(popUpTo: d6.k_2, savedState: Boolean) {
        b().f(popUpTo, savedState)
        visibleState.value = true
    }
}
