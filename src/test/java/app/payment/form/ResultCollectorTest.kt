/*
 * Starts ResultCollector on an unconfined scope and pushes results through a hot flow. It checks
 * that each one is stored on the PaymentFormState's result as it arrives, with the later one
 * replacing the earlier.
 */
package app.payment.form

import cv.Flows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultCollectorTest {
    @Test fun takesEachResult() = runBlocking {
        val results = cv.HotFlow<Any?>(0)
        val owner = PaymentFormState(lazyOf(PaymentFormState.Controller(results)), PaymentFormState.Model(Flows.flowOf(null)))
        // An Unconfined launch runs the collector up to its first suspension at once, so it is
        // already subscribed when the emits below happen.
        CoroutineScope(Dispatchers.Unconfined).launch { ResultCollector(owner).invoke(this) }
        results.shared.emit("paid")
        assertEquals("paid", owner.result)
        results.shared.emit("failed")
        assertEquals(listOf("failed", null), listOf(owner.result, owner.state))
    }
}
