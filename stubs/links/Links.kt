// Stand-in for a deep-link route resolver: a request resolves to the route it was registered under.
package links

class DefaultRouteResolver(private val routes: Map<String, String>) {
    fun resolve(request: String) = routes[request]
}
class RouteSpec(val resolver: Any, val request: String)
data class ResolvedRoute(val route: String?)
