/*
 * Tests that HostViewModel collects the top-app-bar flow it is given. It takes the flow's current
 * value at once and then every new value, so hostTopAppBarState follows the MutableStateFlow after
 * each assignment.
 */
package paymentsheet.flow

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class StateCollectorTest {
    @Test
    fun hostCollectsEachTopAppBarState() {
        val topAppBar = MutableStateFlow("Card")
        val host = HostViewModel(topAppBar)
        assertEquals("Card", host.hostTopAppBarState)
        // The change is visible right after the assignment, with no explicit dispatch step in the
        // test.
        topAppBar.value = "Bank"
        assertEquals("Bank", host.hostTopAppBarState)
    }
}
