/*
 * Checks that CollectFlowCoroutine, invoked directly with a scope and a do-nothing continuation,
 * collects its whole flow and then returns Unit instead of suspending.
 */
package app.compose.layout

import j1.FlowHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectFlowCoroutineTest {
    @Test fun collectsTheWholeFlow() {
        val seen = ArrayList<Any?>()
        val coroutine = CollectFlowCoroutine(FlowHolder(flowOf(1, 2).onEach { seen.add(it) }), null)
        // A flowOf source never suspends, so the call finishes at once, and onEach records each
        // element in emission order.
        assertEquals(Unit, coroutine.invoke(GlobalScope, Continuation<Any?>(EmptyCoroutineContext) {}))
        assertEquals(listOf(1, 2), seen)
    }
}
