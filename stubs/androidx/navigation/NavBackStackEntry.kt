// Stand-in for navigation's back-stack entry (its destination's navigator name) and controller.
package androidx.navigation

class NavBackStackEntry(@JvmField val b: NavDestination) {
    class Destination(a: String) : NavDestination(a)
}

open class NavController
