/*
 * Checks that PaymentOwner watches its token flow. A done token cancels the pending update, so
 * processing stays false. A later token that is not done sets processing.
 */
package app.payment2

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowWatcherTaskTest {
    @Test fun aNewTokenCancelsThePendingUpdate() = runBlocking {
        val tokens = MutableStateFlow(CheckoutToken(false))
        val owner = PaymentOwner(flowOf(1), tokens)
        tokens.value = CheckoutToken(true)
        // Each delay gives the watcher time to react before the check that follows.
        delay(100)
        assertFalse(owner.processing)
        tokens.value = CheckoutToken(false)
        delay(100)
        assertTrue(owner.processing)
    }
}
