// Stand-in for the navigation library's composable(): adds a route with its content to the graph; Z, painterResource.
package pe

object r_2 {
    /** painterResource: the drawable. */
    @JvmStatic fun Z(id: Int, c: z1.z_2): android.graphics.drawable.Drawable = c.context!!.getDrawable(id)!!

    @JvmStatic fun N(builder: d6.a0_2, route: String, arguments: Any?, deepLinks: Any?, content: Any?, mask: Int) {
        builder.routes[route] = content
    }
}
