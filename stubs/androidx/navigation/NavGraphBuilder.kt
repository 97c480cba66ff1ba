// Stand-in for the navigation library's graph builder: keeps each route's content in order.
package androidx.navigation

class NavGraphBuilder {
    @JvmField val routes = LinkedHashMap<String, Any?>()
}
