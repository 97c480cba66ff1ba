package app.payment2

import googlepay.ui.SessionSupplier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
        assertEquals(CachedSession(second, 1_800_001), source.cached)
    }
}
