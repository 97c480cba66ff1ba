/*
 * Tests TransformingFlow, which uses its kind to choose how it turns its source into output. Kinds
 * 0, 1 and 4 map a single source flow. Kinds 2, 3 and -1 combine an array of flows with a function
 * of matching arity. The collect helper runs the flow under runBlocking and gathers every emitted
 * value into a list.
 */
package app.session

import cn.StateMapper
import cv.Flows.flowOf
import cv.CompiledFlow
import fn.ProviderState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import ng.StoredSession
import ng.StoredSessionKeys
import org.junit.Assert.assertEquals
import org.junit.Test

class TransformingFlowTest {
    private fun collect(kind: Int, source: Any?, transform: Any?) = ArrayList<Any?>().also { out ->
        runBlocking { TransformingFlow(kind, source, transform).b(FlowCollector<Any?> { out.add(it) }) }
    }

    /**
     * Each flow emits only its own index, so combining count flows yields 0 up to count − 1.
     */
    private fun flows(count: Int) = Array<CompiledFlow<Any?>>(count) { flowOf(it) }

    @Test fun mapsTheSourceFlow() {
        // Kind 0 reads the StoredSessionKeys.a entry of the stored data into a StoredSession.
        val prefs = o5.StoredSessionData(true).apply { map[StoredSessionKeys.a] = "s1" }
        assertEquals(listOf(StoredSession("s1")), collect(0, flowOf(prefs), null))
        assertEquals(listOf("state 1"), collect(1, flowOf(ProviderState(1)), StateMapper { "state ${it.value}" }))
        assertEquals(listOf(20), collect(4, flowOf(2), { v: Any? -> (v as Int) * 10 }))
    }

    @Test fun combinesTheSourceFlows() {
        // Each combine function has one more parameter than there are flows, and the expected
        // result does not use the last one.
        val five: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> = { a, b, c, d, e, _ -> listOf(a, b, c, d, e) }
        val four: Function5<Any?, Any?, Any?, Any?, Any?, Any?> = { a, b, c, d, _ -> listOf(a, b, c, d) }
        val three = object : Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(family: Any?, weight: Any?, style: Any?, synthesis: Any?): Any = listOf(family, weight, style)
        }
        assertEquals(listOf(listOf(0, 1, 2, 3, 4)), collect(2, flows(5), five))
        assertEquals(listOf(listOf(0, 1, 2, 3)), collect(3, flows(4), four))
        assertEquals(listOf(listOf(0, 1, 2)), collect(-1, flows(3), three))
    }
}
