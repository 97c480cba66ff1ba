/*
 * Checks that IdentityFunction returns whatever it is given unchanged, null included.
 */
package app.compose.animation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IdentityFunctionTest {
    @Test fun returnsItsArgumentNullIncluded() {
        assertEquals("x", IdentityFunction("x"))
        assertNull(IdentityFunction(null))
    }
}
