// Stand-in for the navigation library's composable(): adds a route with its content to the graph.
package pe

object r_2 {
    @JvmStatic fun N(builder: d6.a0_2, route: String, arguments: Any?, deepLinks: Any?, content: Any?, mask: Int) {
        builder.routes[route] = content
    }
}
