/*
 * Checks LambdaRegistry, whose index selects one single-argument function. These functions
 * register navigation routes, read a field of a state object with a null fallback, configure
 * builders and semantics, ignore results, or pick and combine values from lists and maps. Each
 * test creates a registry per call through run and asserts on the returned value or on the mutated
 * input.
 */
package app.markdown.rules

import cv.Flows
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavTypes
import j3.SemanticsConfiguration
import j3.SemanticsProperties
import nv.JsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class LambdaRegistryTest {
    private fun run(index: Int, input: Any?) = LambdaRegistry(index).invoke(input)

    @Test fun registersTheFiveRoutes() {
        val graph = NavGraphBuilder()
        run(1, graph)
        // Key order matters here: the five routes must be registered in exactly this sequence.
        assertEquals(listOf("signUp", "verification", "wallet", "cardEdit", "paymentMethod"), graph.routes.keys.toList())
        assertSame(bn.NavRouteFactory.walletScreen, graph.routes["wallet"])
    }

    @Test fun resultValueOrAFlowOfNull() {
        assertEquals(7, run(2, en.ResultHolder { cn.ResultDataImpl(7) }))
        // When the holder yields null, index 2 returns a flow value holding null rather than null
        // itself.
        assertNull((run(2, en.ResultHolder { null }) as Flows.Value<*>).value)
    }

    @Test fun readsEachStateOrNull() {
        assertEquals("p", run(3, fn.ProviderState("p")))
        // Null input is tolerated: index 3 returns null, 21 an empty list and 25 false.
        assertNull(run(3, null))
        assertEquals(listOf(1), run(21, bp.ListHolder(listOf(1))))
        assertEquals(emptyList<Any?>(), run(21, null))
        assertEquals("m", run(22, cp.MediaAsset("m")))
        assertEquals("v", run(23, ro.ResponseBody(ro.ResponseMeta("v"))))
        assertNull(run(23, ro.ResponseBody(null)))
        // Indexes 24 and 25 read different fields of the same ViewState: 24 the text, 25 the flag.
        assertEquals("c", run(24, pn.ViewState(false, "c")))
        assertEquals(true, run(25, pn.ViewState(true, "c")))
        assertEquals(false, run(25, null))
    }

    @Test fun configuresJsonAndNavArgument() {
        val json = JsonBuilder()
        run(4, json)
        assertEquals(true, json.a)
        val argument = androidx.navigation.g_2()
        run(26, argument)
        assertSame(NavTypes.j, argument.a.c)
    }

    @Test fun setsSemantics() {
        val receivers = List(3) { SemanticsConfiguration() }
        // Each index gets its own configuration, so the assertions cannot see each other's keys.
        run(5, receivers[0]); run(9, receivers[1]); run(10, receivers[2])
        assertEquals(Unit, receivers[0].map[SemanticsProperties.m])
        assertEquals("CircularProgressIndicator", receivers[1].map["TestTag"])
        assertEquals("LinkLogoIcon", receivers[2].map["TestTag"])
    }

    @Test fun enabledValueOnly() {
        assertEquals("on", run(6, hq.MatchResultWrapper(true, "on")))
        // Index 8 gives null when the wrapper is disabled; the enabled case above returns its
        // value.
        assertNull(run(8, hq.MatchResultWrapper(false, "off")))
    }

    @Test fun ignoresResultsAndChecksTheirType() {
        assertEquals(Unit, run(11, Result.success(1)))
        assertEquals(Unit, run(19, java.net.URL("https://localhost/").openConnection()))
        assertEquals(Unit, run(20, app.dispatch.y_2()))
        // Index 18 casts its input, so a plain string fails with ClassCastException instead of
        // being ignored.
        assertThrows(ClassCastException::class.java) { run(18, "not a result") }
    }

    @Test fun picksThePaymentSourceOfTheBlocks() {
        val source = wp.PaymentSource()
        val blocks = listOf("text", dq.ParsedBlock(listOf("a")), dq.ParsedBlock(listOf(1, source)))
        // Items that are not blocks are skipped, and the PaymentSource inside a block's list is
        // returned. Blocks holding none give null.
        assertSame(source, run(27, blocks))
        assertNull(run(27, listOf(dq.ParsedBlock(listOf("a")))))
    }

    @Test fun combinesThePartFlows() {
        val flows = listOf(Flows.flowOf(1), Flows.flowOf(2))
        val pair = run(28, flows.map { flow -> dq.ContentPart { flow } }) as kq.CombinedPair
        // Both halves of the pair keep the original flows, in their original order.
        assertEquals(flows, (pair.flow as jo.HashedCollection).flows.toList())
        assertEquals(flows, (pair.reader as jo.TextSegments).flows)
        val empty = run(28, emptyList<dq.ContentPart>()) as kq.CombinedPair
        // An empty part list yields a flow whose value is an empty map.
        assertEquals(emptyMap<Any?, Any?>(), (empty.flow as Flows.Value<*>).value)
    }

    @Test fun mapOnlyWhenEveryEntryIsEnabled() {
        val on = mapOf("a" to hq.MatchResultWrapper(true, "a"))
        assertSame(on, run(29, on))
        // A single disabled entry makes the whole result null, here checked through index 40.
        assertNull(run(40, on + ("b" to hq.MatchResultWrapper(false, "b"))))
        // An empty map comes back as an empty map, even for index -1.
        assertEquals(emptyMap<Any, Any>(), run(-1, emptyMap<Any, Any>()))
    }
}
