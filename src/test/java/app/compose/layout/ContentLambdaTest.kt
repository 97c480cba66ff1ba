/*
 * Tests ContentLambda, a lambda whose behaviour is picked by the integer kind passed as its first
 * argument. The next two arguments are captured values, and each test invokes the lambda against a
 * recording ComposerImpl. The tests then compare the returned modifier, the recorded calls or the
 * emitted nodes with what that kind should produce. Calls accumulate in the composer in the order
 * the lambda makes them, so most assertions index into that order.
 */
package app.compose.layout

import android.graphics.Typeface
import android.text.SpannableString
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import bp.ProcessingState
import cv.UiValue
import androidx.navigation.NavController
import h1.AnimatedVisibilityScope
import io.LinkValue
import io.PaymentMethodValue
import jo.AddressElementViewModel
import jo.AddressFormState
import androidx.compose.ui.text.SpanStyle
import m1.ColumnKt
import m1.ColumnScope
import m1.Spacing
import n1.SelectionConfig
import n2.KeyboardController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.painter.Painter
import v9.Alignments

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    /**
     * JUnit creates a new test-class instance for each test method, so every test starts with an
     * empty composer and no calls or nodes carried over.
     */
    private val c = ComposerImpl()
    /**
     * Empty receivers are enough here, because the kinds under test only need a receiver of the
     * right type.
     */
    private val column = object : ColumnScope {}
    private val animated = object : AnimatedVisibilityScope {}

    @Test fun indicationIsRememberedPerInstance() {
        val source = MutableInteractionSource()
        // Invoking a fresh lambda after recompose must return the very same object, which shows
        // kind 0 keeps its modifier in composition memory for that source instead of building a
        // new one.
        val first = ContentLambda(0, null, source).invoke(Modifier, c, 0)
        c.recompose()
        assertSame(first, ContentLambda(0, null, source).invoke(Modifier, c, 0))
        assertEquals(IndicationModifier(DefaultIndication.Instance(source)), first)
    }

    @Test fun tapModifierCancelsAPendingPressOnDispose() {
        val source = MutableInteractionSource()
        val modifier = ContentLambda(1, { _: Any? -> }, source).invoke(Modifier, c, 0) as Element
        assertEquals(listOf("pointerInput", source), listOf(modifier.name, modifier.args[0]))
        // The pointer-input element's second argument holds the state in which a pending press is
        // kept.
        val state = (modifier.args[1] as s1.y1_2).state as MutableState<Any?>
        // Disposing the single recorded effect must put a Cancel for this press into the source
        // and reset the state to null.
        state.value = "press"
        (c.calls.single()[2] as DisposableEffectResult).dispose()
        assertEquals(listOf(MutableInteractionSource.Cancel("press"), null), listOf(source.a.single(), state.value))
    }

    @Test fun magnifierHandsAnOffsetProviderToTheFactory() {
        val offset = Offset(Offset.pack(3f, 4f))
        // Kind 2 hands the factory a ValueProvider over the offset supplier and records a
        // LaunchedEffect as its only call.
        val modifier = ContentLambda(2, { offset }, { p: Any? -> Modifier.element("magnifier", p) }).invoke(Modifier, c, 0) as Element
        assertEquals(offset, (modifier.args[0] as ValueProvider).invoke())
        assertEquals("LaunchedEffect", c.calls.single()[0])
    }

    @Test fun typefaceSpanCoversTheRange() {
        val text = SpannableString("hello")
        val resolver = object : Function4<Any?, Any?, Any?, Any?, Any?> {
            // Returning DEFAULT_BOLD only for FontWeight.Normal lets the assertion show that the
            // weight left unset in SpanStyle() reaches the resolver as Normal.
            override fun invoke(family: Any?, weight: Any?, style: Any?, synthesis: Any?) = if (weight == FontWeight.Normal) Typeface.DEFAULT_BOLD else Typeface.SERIF
        }
        // The last two arguments are the span range, so the span must start at 1 and end at 3 in
        // "hello".
        ContentLambda(3, text, resolver).invoke(SpanStyle(), 1, 3)
        val span = text.getSpans(0, 5, o3.b_2::class.java).single()
        // The span's a field must hold the typeface the resolver returned.
        assertEquals(listOf(1, 3, 33, Typeface.DEFAULT_BOLD), listOf(text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span), span.a))
    }

    @Test fun topicIsAClickableTextAndSpacer() {
        val topic = um.t_2()
        val onClick = { _: Any? -> }
        ContentLambda(4, topic, onClick).invoke(SelectionConfig(), c, 0)
        // Kind 4 records two calls in order: first a call carrying the topic and a wrapper around
        // the click handler, then a Spacer of height 32.
        assertEquals(listOf(topic, onClick), listOf(c.calls[0][1], (c.calls[0][2] as sl.l_2).a))
        assertEquals(listOf("Spacer", Element(Modifier, "height", listOf(32f))), c.calls[1])
    }

    @Test fun skippableKindsEmitNothingWhenSkipping() {
        // When the composer skips and the changed argument is 16, kinds 4, 5 and 12 must record
        // nothing at all, so each of their bodies sits behind the skip check.
        c.skipping = true
        for ((kind, scope) in listOf(4 to SelectionConfig(), 5 to column, 12 to "")) ContentLambda(kind, null, null).invoke(scope, c, 16)
        assertEquals(0, c.calls.size)
    }

    @Test fun headerColumnHoldsTitleAndBody() {
        val onEvent = { _: Any? -> }
        ContentLambda(5, wl.b_2(wl.b_2.Content("T", "B")), onEvent).invoke(column, c, 0)
        // The emitted column node takes its measure policy from Spacing(20) and Alignments.q0.
        assertEquals(ColumnKt.Column(Spacing(20), Alignments.q0), c.nodes.single()["measurePolicy"])
        // The title call comes first and carries the padding element. The body call comes second
        // and passes null in the slot where the title call has the handler.
        assertEquals(listOf("l_2.o", "T", onEvent, Element(Modifier, "padding", listOf(24f, 0f))), c.calls[0])
        assertEquals(listOf("l_2.l", "B", null, onEvent), c.calls[1])
        // With a null title, kind 5 makes only the body call, so this second run adds one call for
        // a total of 3.
        ContentLambda(5, wl.b_2(wl.b_2.Content(null, "B")), onEvent).invoke(column, c, 0)
        assertEquals(3, c.calls.size)
    }

    @Test fun addressFormGetsTheStateFields() {
        val (a, b, e, n) = List(4) { UiValue(it) }
        ContentLambda(8, AddressFormState(a, b, e), AddressElementViewModel(n)).invoke(column, c, 0)
        // The form call receives the fields in the order b, n, a, e. The view model's value sits
        // between the second and first state fields.
        assertEquals(listOf("n9.d_2.i", b, n, a, e, null), c.calls.single().take(6))
    }

    @Test fun passThroughKindsHandOnTheirValues() {
        val (w, l, link, p) = listOf(dm.w_2(), KeyboardController(), LinkValue(), LinkContent())
        ContentLambda(6, w, l).invoke(animated, c, 0)
        ContentLambda(9, link, p).invoke(animated, c, 0)
        val (controller, method, interactor) = listOf(NavController(), PaymentMethodValue(), ep.t_2())
        ContentLambda(7, controller, nm.x_2("home")).invoke(object : m1.v0_2 {}, c, 0)
        ContentLambda(11, method, interactor).invoke(object : m1.d1_2 {}, c, 0)
        // Each pass-through kind records exactly one call with its captured values in fixed
        // positions. Kind 11 also wraps the interactor together with 17.
        val calls = listOf(listOf("c0_2.R", w, l), listOf("jo.b_2.A", link, cp.y1_2.Complete, null, p), listOf("NavHost", controller, "home", dm.s0_2.C0), listOf("l_2.i", method, bo.k_2(interactor, 17)))
        assertEquals(calls, c.calls)
    }

    @Test fun boxIsSizedFromTheStateAndNeedsTheApplier() {
        val content = ProcessingState()
        // A height of 56 dp in the first state becomes a height element of 56, wrapped by
        // fillMaxWidth(1f) and then a background element.
        ContentLambda(10, mutableStateOf<Any?>(Dp(56f)), mutableStateOf<Any?>(content)).invoke(animated, c, 0)
        val sized = Element(Element(Modifier, "height", listOf(56f)), "fillMaxWidth", listOf(1f))
        assertEquals(Element(sized, "background", listOf(0xE6FFFFFFL)), c.nodes.single()["modifier"])
        assertEquals(listOf("jo.b_2.E", BoxScopeInstance, content), c.calls.single())
        // Without an applier the box node cannot be emitted, so the composer throws "Invalid
        // applier".
        c.applier = null
        val error = runCatching { ContentLambda(10, mutableStateOf<Any?>(Dp(1f)), mutableStateOf<Any?>(content)).invoke(animated, c, 0) }.exceptionOrNull()
        assertEquals("Invalid applier", error!!.message)
    }

    @Test fun iconFillsTheWidthWithItsDescription() {
        // The Robolectric application context lets kind 12 resolve android.R.string.ok to its text
        // "OK" for the content description.
        c.context = RuntimeEnvironment.getApplication()
        val painter = Painter()
        val tint = ColorFilter()
        ContentLambda(12, jq.b_2(android.R.string.ok, tint), painter).invoke("", c, 0)
        val modifier = Element(Element(Modifier, "fillMaxWidth", listOf(1f)), "wrapContentHeight", listOf())
        // The Image call gets the painter, the resolved description, a full-width wrap-content
        // modifier, two nulls, alpha 0 and the tint from the icon value.
        assertEquals(listOf("Image", painter, "OK", modifier, null, null, 0f, tint), c.calls.single().take(8))
    }
}
