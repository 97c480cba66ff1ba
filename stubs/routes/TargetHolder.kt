// Stand-in for a navigation target: whether it launches single-top, and the route (an object's own, or a named one) that it pops up to.
package routes

open class PopUpTarget(@JvmField val inclusive: Boolean)

class RouteObject(inclusive: Boolean) : PopUpTarget(inclusive)

class RouteName(@JvmField val name: String, inclusive: Boolean) : PopUpTarget(inclusive)

class TargetHolder(@JvmField val singleTop: Boolean, @JvmField val popUpTo: PopUpTarget?)
