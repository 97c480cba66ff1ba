/*
 * Checks that InitialStateLoader suspends until ServiceRegistry gets an initial state service,
 * then returns that service's loaded value.
 */
package app.payment2

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import registry.*

class InitialStateLoaderTest {
    @Test fun waitsForTheService() = runBlocking {
        val load = async { InitialStateLoader()() }
        yield()
        ServiceRegistry.initialStateService.value = StateService { Loaded("state") }
        assertEquals("state", load.await().getOrThrow())
        // ServiceRegistry is process-wide, so the slot is cleared for later tests.
        ServiceRegistry.initialStateService.value = null
    }
}
