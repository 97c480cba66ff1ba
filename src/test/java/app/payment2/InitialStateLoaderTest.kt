package app.payment2

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import registry.Loaded
import registry.ServiceRegistry
import registry.StateService

class InitialStateLoaderTest {
    @After fun reset() { ServiceRegistry.initialStateService.value = null }

    @Test fun waitsForTheServiceToBeRegistered() = runBlocking {
        val load = async { InitialStateLoader()() }
        yield()
        ServiceRegistry.initialStateService.value = StateService { Loaded("state") }
        assertEquals("state", load.await().getOrThrow())
    }
}
