/*
 * Declares the navigator registered under the name "navigation". Both a() and h_3() build a new
 * NavigationDestination bound to this navigator, so each call yields a separate instance.
 */
package app.nav.destinations

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorName

@NavigatorName("navigation")
class NavigationNavigator protected constructor() : NavGraphNavigator(null) {
    override fun a(): NavDestination {
        return NavigationDestination(this)
    }

    override fun h_3(): NavGraph {
        return NavigationDestination(this)
    }
}
