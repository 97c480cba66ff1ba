package app.payment2

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DelayedStateUpdateTest {
    @Test fun updatesALoadedStateUnlessTheTokenIsDone() = runBlocking {
        val owner = PaymentOwner(emptyFlow(), emptyFlow())
        owner.state.value = LoadedState(1)
        DelayedStateUpdate(CheckoutToken(true), owner)
        assertFalse(owner.processing)
        DelayedStateUpdate(CheckoutToken(false), owner)
        assertTrue(owner.processing)
        assertEquals(UpdateEvent(null, false), owner.updates.tryReceive().getOrNull())
    }
}
