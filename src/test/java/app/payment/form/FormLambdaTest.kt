/*
 * Tests FormLambda, where each integer id selects one small function applied to one value, so
 * every assertion maps one input to one output. run builds the lambda and invokes it at once, and
 * collect drains a CompiledFlow result into a list. Ids cover screen flows, trimming and emptiness
 * checks, card brand entries and hints, expiry splitting, semantics and focus setup, JSON
 * settings, combined field flows and country labels.
 */
package app.payment.form

import cv.Flows.flowOf
import com.ravn.freebee.R
import cv.CompiledFlow
import dq.FieldConfig
import dq.FieldController
import dq.FieldIdentifier
import dq.FieldSink
import hq.FormFieldEntry
import j3.SemanticsConfiguration
import j3.SemanticsProperties
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import n2.FocusProperties
import nv.JsonBuilder
import org.junit.Assert.*
import org.junit.Test
import pp.FormEntryValue
import qk.Country
import sn.CardBrand
import so.SheetFlow
import xu.MatcherMatchResult

class FormLambdaTest {
    private fun run(id: Int, value: Any?) = FormLambda(id).invoke(value)

    /**
     * collect casts the result to CompiledFlow and collects through its b method. It therefore
     * throws a cast error if a lambda returns any other type.
     */
    private fun collect(flow: Any?) = ArrayList<Any?>().also { out ->
        runBlocking { (flow as CompiledFlow<Any?>).b(FlowCollector<Any?> { out.add(it) }) }
    }

    @Test fun mapsTheCurrentScreen() {
        assertEquals(listOf("card"), collect(run(0, SheetFlow(flowOf("card"), false))))
    }

    @Test fun readsPlainValues() {
        assertEquals("a=b", run(1, "a" to "b"))
        assertEquals("v", run(2, FormEntryValue("v")))
        assertEquals("42", run(3, MatcherMatchResult(Regex("\\d+").toPattern().matcher("x42").apply { find() })))
        assertEquals("true", run(20, true))
        // Id 4 gives true for the empty string and false for a single space, so it tests
        // emptiness, not blankness.
        assertEquals(listOf(true, false), listOf(run(4, ""), run(4, " ")))
        // Ids 11 and 14 both trim, removing surrounding spaces and a trailing newline.
        assertEquals(listOf("42", "42"), listOf(run(11, " 42 "), run(14, "42\n")))
        assertEquals(listOf(true, true), listOf(run(12, FieldSink { true }), run(15, FieldSink { true })))
    }

    @Test fun brandEntries() {
        // For an unknown brand, id 5 gives the code "unknown" under f while id 6 gives null under
        // w. Visa under id 6 gives "visa".
        assertEquals(FieldIdentifier.f to FormFieldEntry("unknown", true), run(5, CardBrand.Unknown))
        assertEquals(FieldIdentifier.w to FormFieldEntry(null, true), run(6, CardBrand.Unknown))
        assertEquals(FieldIdentifier.w to FormFieldEntry("visa", true), run(6, CardBrand.Visa))
        // Id 13 maps American Express to FieldConfig(3, false, null, 10). Id 10 picks the Amex
        // hint for Amex and the number hint for Unknown.
        assertEquals(FieldConfig(3, false, null, 10), run(13, CardBrand.AmericanExpress))
        assertEquals(R.string.stripe_cvc_amex_hint, run(10, CardBrand.AmericanExpress))
        assertEquals(R.string.stripe_cvc_number_hint, run(10, CardBrand.Unknown))
    }

    @Test fun expiryMonthAndYear() {
        // Id 7 takes "05" from "05/28", and id 8 turns "0528" into "2028", each keeping the
        // input's flag. Malformed "5/28" or null text gives "-1" with false.
        assertEquals(FieldIdentifier.z to FormFieldEntry("05", false), run(7, FormFieldEntry("05/28", false)))
        assertEquals(FieldIdentifier.X to FormFieldEntry("2028", true), run(8, FormFieldEntry("0528", true)))
        assertEquals(FieldIdentifier.X to FormFieldEntry("-1", false), run(8, FormFieldEntry("5/28", false)))
        assertEquals(FieldIdentifier.z to FormFieldEntry("-1", false), run(7, FormFieldEntry(null, false)))
    }

    @Test fun semanticsAndFocus() {
        val set = SemanticsConfiguration()
        // Ids 19 and 21 leave the semantics set empty. Only id 9 adds h mapped to Unit.
        run(19, set)
        run(21, set)
        assertTrue(set.map.isEmpty())
        run(9, set)
        assertEquals(mapOf<Any, Any?>(SemanticsProperties.h to Unit), set.map)
        val focus = FocusProperties()
        // Id 29 sets canFocus to false.
        run(29, focus)
        assertFalse(focus.canFocus)
    }

    @Test fun jsonSettings() {
        val basic = JsonBuilder().also { run(16, it) }
        val withClass = JsonBuilder().also { run(18, it) }
        // Both ids set c. Id 18 also sets h and uses "#class" for j instead of "type".
        assertEquals(listOf(true, false, "type"), listOf(basic.c, basic.h, basic.j))
        assertEquals(listOf(true, true, "#class"), listOf(withClass.c, withClass.h, withClass.j))
    }

    @Test fun letterToDigits() {
        // Id 17 turns a matched capital letter into digits: "B" gives "11".
        assertEquals("11", run(17, MatcherMatchResult(Regex("[A-Z]").toPattern().matcher("B").apply { find() })))
    }

    @Test fun combinesFieldFlows() {
        val field = object : FieldController {
            override fun f() = FieldController.Section { flowOf(null) }
            override fun d() = flowOf(listOf(1, 2))
            override fun e() = flowOf(listOf(3))
        }
        // Id 24 concatenates every field's d list, so two fields with [1, 2] give [1, 2, 1, 2],
        // with a TextSegments reader of kind 7. Id 26 uses e lists. For no fields, 23 emits null
        // and 25 emits an empty list.
        val values = run(24, listOf(field, field)) as kq.CombinedPair
        assertEquals(listOf(listOf(1, 2, 1, 2)), collect(values.flow))
        assertEquals(7, (values.reader as jo.TextSegments).kind)
        assertEquals(listOf(listOf(3)), collect((run(26, listOf(field)) as kq.CombinedPair).flow))
        assertEquals(listOf(null), collect((run(23, emptyList<FieldController>()) as kq.CombinedPair).flow))
        assertEquals(listOf(emptyList<Any?>()), collect((run(25, emptyList<FieldController>()) as kq.CombinedPair).flow))
    }

    @Test fun countryLabels() {
        val country = Country(Country.Code("US"), "United States")
        assertEquals("United States", run(27, country))
        // Id 27 returns the country name alone, while id 28 prefixes it with an escaped symbol
        // string and a space.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8 United States", run(28, country))
    }
}
