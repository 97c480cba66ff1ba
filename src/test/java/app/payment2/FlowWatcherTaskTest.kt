package app.payment2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowWatcherTaskTest {
    @Test fun aNewTokenCancelsThePendingUpdate() = runBlocking {
        val tokens = MutableStateFlow(CheckoutToken(false))
        val owner = PaymentOwner(flowOf(1), tokens)
        tokens.value = CheckoutToken(true)
        delay(100)
        assertFalse(owner.processing)
        tokens.value = CheckoutToken(false)
        delay(100)
        assertTrue(owner.processing)
    }
}
