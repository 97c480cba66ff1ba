// Stand-in for Compose helpers: dimensionResource (k0), a text's digits (f0), rememberNavController (R0), the loading overlay (W) and rounding (W0).
package oj

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.Navigator

object f_2 {
    /** dimensionResource: the dimension in dp. */
    fun k0(id: Int, c: ComposerImpl): Float = c.context!!.resources.run { getDimension(id) / displayMetrics.density }

    fun R0(navigators: Array<Navigator>, c: Composer) = androidx.navigation.NavHostController(navigators.toList())
    fun W(c: Composer, changed: Int) = c.record("LoadingOverlay")
    fun W0(value: Float) = Math.round(value)

    /** The digits of [text]. */
    fun f0(text: String): String = text.filter { it.isDigit() }
}
