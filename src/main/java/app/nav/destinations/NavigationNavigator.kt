package app.nav.destinations

import d6.b0_2
import d6.NavigatorName

@NavigatorName("navigation")
class NavigationNavigator protected constructor() : b0_2(null) {
    /**
     * Both factory methods return a NavigationDestination bound to this navigator.
     */
    override fun a(): d6.x_2 {
        return NavigationDestination(this)
    }

    override fun h_3(): d6.z_2 {
        return NavigationDestination(this)
    }
}
