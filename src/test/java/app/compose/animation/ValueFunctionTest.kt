/*
 * Checks ValueFunction: kind 0 compares its argument with the stored value, and kind 1 ignores its
 * argument and returns the stored value.
 */
package app.compose.animation

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueFunctionTest {
    @Test fun kind0TestsEquality() {
        assertEquals(true, ValueFunction("a", 0)("a"))
        assertEquals(false, ValueFunction("a", 0)(null))
    }

    @Test fun otherKindsReturnValue() {
        assertEquals("a", ValueFunction("a", 1)("b"))
    }
}
