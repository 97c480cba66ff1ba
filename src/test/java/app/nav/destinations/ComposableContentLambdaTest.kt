/*
 * Checks that invoking ComposableContentLambda records a single NavHost call. The call carries
 * every captured argument in order, turns the changed flags 4 into 5 by setting bit zero, and
 * passes 2 through unchanged.
 */
package app.nav.destinations

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposableContentLambdaTest {
    @Test
    fun drawsTheNavHostWithTheCapturedArgsAndBitZeroSet() {
        val controller = NavHostController()
        val graph = NavGraph(ComposableNavigator())
        val t: (Any?) -> Any? = { it }
        val c = Composer()
        ComposableContentLambda(controller, graph, null, null, t, t, t, t, 4, 2, 0).invoke(c, 99)
        assertEquals(listOf("NavHost", controller, graph, null, null, t, t, t, t, 5, 2), c.calls.single())
    }
}
