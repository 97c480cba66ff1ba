// Stand-in for the navigation library's composable(), which adds a route with its content to the graph, and Compose's modifier materialiser.
package pe

object r_2 {
    /** Materialises a modifier in a composer: the stand-in's modifiers are built already. */
    @JvmStatic fun Y(c: Any?, m: androidx.compose.ui.Modifier) = m

    @JvmStatic fun N(builder: d6.a0_2, route: String, arguments: Any?, deepLinks: Any?, content: Any?, mask: Int) {
        builder.routes[route] = content
    }
}
