// Stand-in for a NavHost composable: records what it is given.
package composables

import androidx.compose.runtime.Composer

object FinancialButton {
    fun render(navController: Any?, graph: Any?, modifier: Any?, alignment: Any?, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, c: Composer, changed: Int, default: Int) =
        c.record("NavHost", navController, graph, modifier, alignment, enter, exit, popEnter, popExit, changed, default)
}
