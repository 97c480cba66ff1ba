/*
 * Checks that building a DelayedStateUpdate sets processing on the PaymentOwner and queues an
 * UpdateEvent only when the CheckoutToken it gets is not done.
 */
package app.payment2

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.*
import org.junit.Test

class DelayedStateUpdateTest {
    @Test fun updatesUnlessTheTokenIsDone() = runBlocking {
        val owner = PaymentOwner(emptyFlow(), emptyFlow())
        owner.state.value = LoadedState(1)
        DelayedStateUpdate(CheckoutToken(true), owner)
        assertFalse(owner.processing)
        DelayedStateUpdate(CheckoutToken(false), owner)
        assertTrue(owner.processing)
        assertEquals(UpdateEvent(null, false), owner.updates.tryReceive().getOrNull())
    }
}
