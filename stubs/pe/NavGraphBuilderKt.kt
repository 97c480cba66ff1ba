// Stand-in for the navigation library's composable(): adds a route with its content to the graph; Compose's painterResource (Z) and text-style lerp (X), and the modifier materialiser (Y).
package pe

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.compose.ui.text.TextStyle

object NavGraphBuilderKt {
    /** Compose's text-style lerp: the stand-in style records both ends and the fraction. */
    fun X(start: Any?, stop: Any?, fraction: Float) = TextStyle.a("lerp", start, stop, fraction)

    /** painterResource: the drawable. */
    @JvmStatic fun Z(id: Int, c: ComposerImpl): android.graphics.drawable.Drawable = c.context!!.getDrawable(id)!!

    /** Materialises a modifier in a composer: the stand-in's modifiers are built already. */
    @JvmStatic fun Y(c: Any?, m: Modifier) = m

    @JvmStatic fun N(builder: NavGraphBuilder, route: String, arguments: Any?, deepLinks: Any?, content: Any?, mask: Int) {
        builder.routes[route] = content
    }
}
