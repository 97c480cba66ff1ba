/*
 * Checks that ScheduledInvoker runs its owner's first action for kind 0 and its second action for
 * kind 1, returning true each time.
 */
package app.compose.layout

import org.junit.Assert.assertEquals
import org.junit.Test

class ScheduledInvokerTest {
    @Test fun runsTheActionOfItsKind() {
        val ran = ArrayList<String>()
        val owner = HostUpdateCoroutine({ ran.add("main") }, { ran.add("second") })
        assertEquals(true, ScheduledInvoker(owner, 0).invoke())
        assertEquals(true, ScheduledInvoker(owner, 1).invoke())
        // With a null second action, kind 1 still returns true and runs nothing, so the list ends
        // with only two entries.
        assertEquals(true, ScheduledInvoker(HostUpdateCoroutine({ ran.add("main") }, null), 1).invoke())
        assertEquals(listOf("main", "second"), ran)
    }
}
