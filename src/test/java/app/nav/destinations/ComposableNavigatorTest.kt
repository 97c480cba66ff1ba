/*
 * Checks ComposableNavigator. Its created destination is of kind composable and has empty content.
 * Navigating pushes the entries onto the back stack, marks them as in transition and clears
 * visibleState. Popping removes the entry and sets visibleState back to true.
 */
package app.nav.destinations

import androidx.navigation.NavBackStackEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ComposableNavigatorTest {
    @Test
    fun createsADestinationThatDrawsNothing() {
        val destination = ComposableNavigator().a() as ComposableDestination
        assertEquals("composable", destination.a)
        assertSame(NavContentLambda.emptyEntryContent, destination.content)
    }

    @Test
    fun navigatePushesWithTransitionAndHidesPopShows() {
        val navigator = ComposableNavigator()
        val (a, b) = List(2) { NavBackStackEntry(navigator.a()) }
        // Starts visible so the test can see navigation turn the flag off.
        navigator.visibleState.value = true
        navigator.d(listOf(a, b), null)
        assertEquals(listOf(a, b), navigator.b().f.value)
        assertEquals(setOf(a, b), navigator.b().transitions)
        assertEquals(false, navigator.visibleState.value)
        navigator.f(b, false)
        assertEquals(listOf(a), navigator.b().f.value)
        assertEquals(true, navigator.visibleState.value)
    }
}
