// Stand-in for navigation's back-stack entry (its destination's navigator name) and controller.
package d6

class NavBackStackEntry(@JvmField val b: x_2) {
    class Destination(a: String) : x_2(a)
}

open class c0_2
