/*
 * Puts a stub billing state service into the global ServiceRegistry and checks that
 * BillingStateLoader returns the stored selection it loads. It then clears the entry so later
 * tests do not see the stub.
 */
package app.payment2

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import registry.*
import selection.StoredSelection

class BillingStateLoaderTest {
    @Test fun loadsThroughTheService() = runBlocking {
        val stored = StoredSelection("pm_1")
        ServiceRegistry.billingStateService.value = StateService { Loaded(stored) }
        assertSame(stored, BillingStateLoader()().getOrThrow())
        ServiceRegistry.billingStateService.value = null
    }
}
