/*
 * Builds a NavigationNavigator by reflection through its declared no-argument constructor. It
 * checks that both h_3 and a return a NavigationDestination, the first with "navigation" as its a
 * value.
 */
package app.nav.destinations

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavigationNavigatorTest {
    @Test
    fun bothFactoriesMakeAGraphOfThisNavigator() {
        val navigator = NavigationNavigator::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        assertEquals("navigation", navigator.h_3().a)
        assertTrue(navigator.h_3() is NavigationDestination)
        assertTrue(navigator.a() is NavigationDestination)
    }
}
