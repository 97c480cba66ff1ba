/*
 * Packages a call to FinancialButton.render as a two-argument function object: invoke casts its
 * untyped arguments to a Composer and an Int and forwards them to renderContent, which passes
 * every captured navigation, layout and transition value through unchanged.
 */
package app.nav.destinations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import composables.FinancialButton
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Alignment
class ComposableContentLambda(
    val navController: NavHostController,
    val graph: NavGraph,
    val modifier: Modifier?,
    val contentAlignment: Alignment?,
    val enterTransition: (Any?) -> Any?,
    val exitTransition: (Any?) -> Any?,
    val popEnterTransition: (Any?) -> Any?,
    val popExitTransition: (Any?) -> Any?,
    val changed: Int,
    val defaults: Int,
    val caseId: Int,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), (Any?, Any?) -> Unit {
    fun renderContent(composer: Composer, changedFlags: Int) {
        // The dirty value comes from the captured changed value with its lowest bit forced on
        // before updateChangedFlags sees it, so 4 is handed over as 5; changedFlags does not enter
        // into it.
        val dirty = updateChangedFlags(changed or 1)
        FinancialButton.render(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, composer, dirty, defaults)
    }

    override fun invoke(p1: Any?, p2: Any?) { renderContent(p1 as Composer, (p2 as Number).toInt()) }

}
