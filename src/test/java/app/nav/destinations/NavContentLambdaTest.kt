/*
 * Drives NavContentLambda against a recording ComposerImpl under Robolectric and checks the call
 * names and arguments each variant records. Destination variants share one animated scope and
 * back-stack entry. List items are run with and without skipping. The primary-button content is
 * given each button state in turn.
 */
package app.nav.destinations

import androidx.compose.runtime.ComposerImpl
import bp.Finished
import bp.Processing
import co.BridgeErrors
import androidx.navigation.NavBackStackEntry
import h1.AnimatedContentScope
import n1.SelectionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import zu.PoolingContainer

@RunWith(RobolectricTestRunner::class)
class NavContentLambdaTest {
    /**
     * Every assertion reads c.calls, so this composer is the one sink for what the lambdas emit.
     * The application context is attached so content that loads resources, such as the checkmark
     * Drawable, can reach them.
     */
    private val c = ComposerImpl().apply { context = RuntimeEnvironment.getApplication() }
    private val scope = object : AnimatedContentScope {}
    private val entry = NavBackStackEntry(NavBackStackEntry.Destination("composable"))

    @Test
    fun eachDestinationDrawsItsScreenAndTheEmptyOnesNothing() {
        // Six ids plus the empty receiver content make seven invocations but only five recorded
        // calls. So the variants the test calls empty add nothing to c.calls, and the names follow
        // loop order.
        for (i in listOf(0, 4, 5, 6, 7, 8)) NavContentLambda(i)(scope, entry, c, 0)
        NavContentLambda.emptyReceiverContent(null, null, null, null)
        assertEquals(listOf("c0_2.F", "c0_2.I", "n5.a_2.x", "PoolingContainer.g", "l_2.w"), c.calls.map { it[0] })
    }

    @Test
    fun listItemsDrawTheirContentUnlessSkipped() {
        NavContentLambda.firstListItem(SelectionConfig(), 0, c, 0)
        NavContentLambda.secondListItem(SelectionConfig(), 0, c, 129)
        // With skipping on, the third call, with changed flags 128, must record nothing. Only the
        // two earlier calls appear, each as a BridgeErrors.j call with argument 6.
        c.skipping = true
        NavContentLambda.firstListItem(SelectionConfig(), 0, c, 128)
        assertEquals(listOf(listOf("BridgeErrors.j", nl.j0_2.a, 6), listOf("BridgeErrors.j", yl.b_2.b, 6)), c.calls)
    }

    @Test
    fun primaryButtonShowsProgressOrTheCheckmark() {
        val content = NavContentLambda.primaryButtonStateContent
        content(null, Processing(), c, 0)
        val finished = Finished {}
        content(null, finished, c, 0)
        content(null, null, c, 0)
        // Destructuring needs at least three calls, and the size check below pins it to exactly
        // three. They are progress arguments, a LaunchedEffect keyed on the same Finished
        // instance, and an icon whose second entry is a Drawable.
        val (progress, effect, icon) = c.calls
        assertEquals(listOf(0xFF1E88E5L, 2f), progress.subList(2, 4))
        assertEquals(listOf("LaunchedEffect", finished), effect.subList(0, 2))
        assertTrue(icon[1] is android.graphics.drawable.Drawable)
        assertEquals(3, c.calls.size)
    }
}
