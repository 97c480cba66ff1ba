/*
 * Declares the navigator registered under the name "dialog", which builds DialogDestination nodes
 * around DialogSingletons.lambda. d passes each entry to b().g in list order. f forwards the pop
 * to b().f and then walks b().f.value by position, comparing each entry's place with the place of
 * popUpTo.
 */
package app.nav.destinations

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorName
import androidx.navigation.Navigator

import kotlin.jvm.internal.c0_2

@NavigatorName("dialog")
class DialogNavigator : Navigator() {
    override fun a(): NavDestination {
        return DialogDestination(this, DialogSingletons.lambda)
    }

    override fun d(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        for (entry in entries) {
            b().g(entry)
        }
    }

    override fun f(popUpTo: NavBackStackEntry, savedState: Boolean) {
        b().f(popUpTo, savedState)
        // indexOf gives -1 when popUpTo is absent, so every entry then passes the test below. With
        // [A, B, C] and popUpTo B, initialIndex is 1 and only C reaches b().c.
        val initialIndex: Int = (b().f.value as Iterable<*>).indexOf(popUpTo)
        var index = 0
        // Entries above the popped one are dropped as well.
        for (item in b().f.value as Iterable<*>) {
            val nextIndex = index + 1
            if (index < 0) {
                c0_2.v2()
                throw NullPointerException()
            }
            val backStackEntry = item as NavBackStackEntry
            if (index > initialIndex) {
                b().c(backStackEntry)
            }
            index = nextIndex
        }
    }
}
