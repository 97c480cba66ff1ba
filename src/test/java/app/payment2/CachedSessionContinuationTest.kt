/*
 * Checks the time-based cache in CachedSessionSource with a clock the test controls. A session is
 * reused up to and including 1,800,000 ms after it was made. One millisecond later it is replaced,
 * and the new session is stored in cached with that time.
 */
package app.payment2

import googlepay.ui.SessionSupplier
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class CachedSessionContinuationTest {
    @Test fun keepsASessionFor30Minutes() = runBlocking {
        var now = 0L
        val source = CachedSessionSource({ now }, SessionSupplier(0) { SessionConfig() })
        val first = source.cachedSession()
        now = 1_800_000
        assertSame(first, source.cachedSession())
        now = 1_800_001
        val second = source.cachedSession()
        assertNotSame(first, second)
        assertEquals(CachedSession(second, now), source.cached)
    }
}
