// Stand-in for a navigation route pattern with its named arguments.
package routes

class RouteArgument(val name: String)
class RouteTemplate(val pattern: String, val arguments: List<RouteArgument>)
