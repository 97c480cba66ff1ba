/*
 * Checks that StateCollector copies model states onto PaymentFormState.state but skips the first
 * one emitted. lastAfterTheFirst feeds a fixed sequence through a plain flow body and returns
 * whatever state is left afterwards.
 */
package app.payment.form

import cv.CompiledFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StateCollectorTest {
    private fun lastAfterTheFirst(vararg states: Any?) = runBlocking {
        val flow = object : cv.Flows.Body<Any?>() {
            override suspend fun collect(collector: CompiledFlowCollector<Any?>) = states.forEach { collector.emit(it) }
        }
        val owner = PaymentFormState(lazyOf(PaymentFormState.Controller(cv.HotFlow(0))), PaymentFormState.Model(flow))
        StateCollector(owner).invoke(CoroutineScope(Dispatchers.Unconfined))
        owner.state
    }

    @Test fun skipsTheFirstState() {
        // A single state leaves state null. With two states, only the second is kept.
        assertEquals(null, lastAfterTheFirst("initial"))
        assertEquals("editing", lastAfterTheFirst("initial", "editing"))
    }
}
