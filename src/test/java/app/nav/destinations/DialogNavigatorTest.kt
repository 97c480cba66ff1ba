/*
 * Checks DialogNavigator. Created destinations are dialogs whose content is the shared
 * DialogSingletons.lambda, and navigating pushes every entry. Popping the top entry completes the
 * transitions of the entries left below it.
 */
package app.nav.destinations

import androidx.navigation.NavBackStackEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DialogNavigatorTest {
    @Test
    fun createsADialogDestination() {
        val destination = DialogNavigator().a() as DialogDestination
        assertEquals("dialog", destination.a)
        assertSame(DialogSingletons.lambda, destination.content)
    }

    @Test
    fun navigatePushesAndPopCompletesTheTransitionsOfTheEntriesLeft() {
        val navigator = DialogNavigator()
        val (a, b, c) = List(3) { NavBackStackEntry(navigator.a()) }
        navigator.d(listOf(a, b, c), null)
        assertEquals(listOf(a, b, c), navigator.b().f.value)
        // Marks the lower two entries as transitioning, so the pop can be seen to clear them and
        // leave only c.
        navigator.b().transitions.addAll(listOf(a, b))
        navigator.f(c, false)
        assertEquals(listOf(a, b), navigator.b().f.value)
        assertEquals(setOf(c), navigator.b().transitions)
    }
}
