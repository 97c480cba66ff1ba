// Stand-in for the navigation library's composable(): adds a route with its content to the graph; and Compose's text-style lerp.
package pe

object r_2 {
    /** Compose's text-style lerp: the stand-in style records both ends and the fraction. */
    fun X(start: Any?, stop: Any?, fraction: Float) = l3.c0_2.a("lerp", start, stop, fraction)

    @JvmStatic fun N(builder: d6.a0_2, route: String, arguments: Any?, deepLinks: Any?, content: Any?, mask: Int) {
        builder.routes[route] = content
    }
}
