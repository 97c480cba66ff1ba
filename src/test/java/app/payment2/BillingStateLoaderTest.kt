package app.payment2

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import registry.Loaded
import registry.ServiceRegistry
import registry.StateService
import selection.StoredSelection

class BillingStateLoaderTest {
    @After fun reset() { ServiceRegistry.billingStateService.value = null }

    @Test fun loadsThroughTheRegisteredService() = runBlocking {
        val stored = StoredSelection("pm_1")
        ServiceRegistry.billingStateService.value = StateService { Loaded(stored) }
        assertSame(stored, BillingStateLoader()().getOrThrow())
    }
}
