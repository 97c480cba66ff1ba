/*
 * Checks ParallelLoadCoroutine, which reads both state services from ServiceRegistry. The stored
 * selection pm_1 is looked up in the initial map and summarised together with the host and the
 * arguments. An error from the billing service gives LoadFailed with that same error.
 */
package app.payment2

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import registry.*
import selection.StoredSelection
import summary.Summary

class ParallelLoadCoroutineTest {
    @Test fun summarisesTheSelectionOrFails() = runBlocking {
        val load = ParallelLoadCoroutine(PaymentHost("host"), PaymentSession(SessionArguments("args")))
        ServiceRegistry.initialStateService.value = StateService { Loaded(mapOf("pm_1" to "card")) }
        ServiceRegistry.billingStateService.value = StateService { Loaded(StoredSelection("pm_1")) }
        assertEquals(LoadSucceeded(Summary("card", "host", "args")), load(this))
        val error = IllegalStateException()
        ServiceRegistry.billingStateService.value = StateService { Loaded(null, error) }
        assertEquals(LoadFailed(error), load(this))
        // Both registry slots are shared and are reset, so other tests start without services.
        ServiceRegistry.billingStateService.value = null
        ServiceRegistry.initialStateService.value = null
    }
}
