package app.payment2

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import registry.Loaded
import registry.ServiceRegistry
import registry.StateService
import selection.StoredSelection
import summary.Summary

class ParallelLoadCoroutineTest {
    @After fun reset() {
        ServiceRegistry.billingStateService.value = null
        ServiceRegistry.initialStateService.value = null
    }

    @Test fun summarisesTheStoredSelectionOrFails() = runBlocking {
        val load = ParallelLoadCoroutine(PaymentHost("host"), PaymentSession(SessionArguments("args")))
        ServiceRegistry.initialStateService.value = StateService { Loaded(mapOf("pm_1" to "card")) }
        ServiceRegistry.billingStateService.value = StateService { Loaded(StoredSelection("pm_1")) }
        assertEquals(LoadSucceeded(Summary("card", "host", "args")), load(this))
        val error = IllegalStateException()
        ServiceRegistry.billingStateService.value = StateService { Loaded(null, error) }
        assertEquals(LoadFailed(error), load(this))
    }
}
