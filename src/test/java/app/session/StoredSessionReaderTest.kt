/*
 * Exercises StoredSessionReader, a suspend body whose behaviour is chosen by the id given to its
 * constructor. Each reader is driven by invoke with two arguments and a continuation that ignores
 * its result. Ids that emit write into out through a CompiledFlowCollector, so each test reads its
 * results from out in call order.
 */
package app.session

import app.ui2.SelectorHolder
import cv.Flows.flowOf
import cv.CompiledFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredSessionReaderTest {
    private val out = ArrayList<Any?>()
    private val collector = CompiledFlowCollector<Any?> { out.add(it) }
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    /**
     * Builds a reader with the given id and null as its second constructor argument, then invokes
     * it once and returns what the body returns.
     */
    private fun run(id: Int, first: Any?, second: Any?) = StoredSessionReader(id, null).invoke(first, second, done)

    @Test fun readErrorGivesEmptyData() {
        run(0, collector, java.io.IOException("disk"))
        assertTrue((out.single() as o5.StoredSessionData).frozen)
    }

    @Test fun pairsItsArguments() {
        val pair = run(1, "a", 2) as Pair<*, *>
        assertEquals(listOf("a", 2), listOf(pair.first, pair.second))
    }

    @Test fun combineBodiesEmitWhatTheyMakeOfTheValues() {
        // Expected results by id: 2 merges the pair lists into one map, 4 and 5 join lists, 8
        // gives x, 9 lists both values, 14 concatenates them and 17 gives null.
        run(2, collector, arrayOf<Any?>(listOf("a" to 1), listOf("b" to 2)))
        run(4, collector, arrayOf<Any?>(listOf(1), listOf(2, 3)))
        run(5, collector, arrayOf(listOf(1), listOf(2)))
        run(8, collector, arrayOf<Any?>(null, "x", "y"))
        run(9, collector, arrayOf<Any?>(1, null))
        run(14, collector, arrayOf<Any?>("a", 1))
        run(17, collector, arrayOf<Any?>(null, null))
        assertEquals(listOf(mapOf("a" to 1, "b" to 2), listOf(1, 2, 3), listOf(1, 2), "x", listOf(1, null), "a1", null), out)
    }

    @Test fun emitsAllOfAFlow() {
        run(7, collector, flowOf("v"))
        assertEquals(listOf("v"), out)
    }

    @Test fun runsTheBlockWithTheHeldSelector() {
        val block: (Any?, Any?) -> Any? = { selector, _ -> out.add(selector) }
        // This constructor takes a holder and a block, and the block receives the holder's
        // selector. A null holder throws NullPointerException.
        StoredSessionReader(SelectorHolder("sel"), block, null).invoke(null, null, done)
        assertEquals(listOf("sel"), out)
        assertThrows(NullPointerException::class.java) { StoredSessionReader(null, block, null).invoke(null, null, done) }
    }

    @Test fun resumeBeforeInvokeFails() {
        // Setting label before any invoke puts the reader at a step that invokeSuspend rejects
        // with IllegalStateException.
        val reader = StoredSessionReader(2, null).apply { label = 5 }
        assertThrows(IllegalStateException::class.java) { reader.invokeSuspend(Unit) }
    }
}
