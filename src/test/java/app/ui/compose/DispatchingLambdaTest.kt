/*
 * Exercises DispatchingLambda, a two-argument lambda whose integer kind picks a behavior for a
 * captured value, under Robolectric. Render kinds are driven through a ComposerImpl whose calls
 * list records each composable invoked, and render returns the first entry of every call recorded
 * so far. The other kinds take plain arguments and are checked by their return value or by the
 * change made to the captured object. JUnit creates a new test object for each test, so the calls
 * list builds up only within one test.
 */
package app.ui.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.BiasHorizontalAlignment
import androidx.compose.ui.BiasVerticalAlignment
import androidx.compose.ui.Combined
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import aq.AddressSheetLayout
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import cp.LoadingOverlayState
import cv.CompiledFlow
import cv.CompiledFlowCollector
import dq.FieldError
import f.BadgeOrRemoveEffect
import f3.ComposeHostView
import hq.FormFieldEntry
import i2.Snapshot
import i2.SnapshotStateObserver
import jo.AddressDetails
import ka.WritableMap
import lm.InstitutionSearchState
import ml.PaneStateC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.graphics.TransformOrigin
import r3.PlatformTextInput
import r3.TextInputPair
import r3.TextInputService
import rm.Loading
import rm.Success
import sn.CardBrand
import sn.SavedPaymentMethod
import so.SheetFlow
import u8.EventDispatcher
import uk.ButtonLabel
import wp.CardFieldValue
import wp.FieldValue
import wp.PaymentSourceValue
import xk.CustomerSheetViewModel
import xk.CustomerSheetViewState
import xk.PrimaryButtonLabel
import xl.InstitutionPickerState
import xm.ThemeLocals
import yj.AddressSheetView
import ym.LinkGraphBuilder
import z9.TextFieldDecoration

@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val composer = ComposerImpl().apply { context = ctx }
    /**
     * Returns the names of every call recorded so far in this test, not only the ones this render
     * added.
     */
    private fun render(captured: Any?, kind: Int) = composer.also { DispatchingLambda(captured, kind)(it, 0) }.calls.map { it[0] }

    @Test fun kinds0To2Position() {
        // Packs width 40 into the high 32 bits and height 100 into the low bits.
        val size = (40L shl 32) or 100L
        // Vertical bias 0 centres the content, so y = 100 / 2 = 50 and x = 0.
        assertEquals(IntOffset.pack(0, 50), (DispatchingLambda(BiasVerticalAlignment(0f), 0)(IntSize(size), LayoutDirection.Ltr) as IntOffset).packedValue)
        // Bias 1, 1 gives the far corner, 40, 100.
        assertEquals(IntOffset.pack(40, 100), (DispatchingLambda(BiasAlignment(1f, 1f), 1)(IntSize(size), LayoutDirection.Ltr) as IntOffset).packedValue)
        // Under right-to-left layout, horizontal bias -1 maps to the right edge, x = 40.
        assertEquals(IntOffset.pack(40, 0), (DispatchingLambda(BiasHorizontalAlignment(-1f), 2)(IntSize(size), LayoutDirection.Rtl) as IntOffset).packedValue)
    }

    @Test fun kind3SetsThePivotOfTheOverlap() {
        val origin = mutableStateOf<Any?>(null)
        // The overlap spans x 50..100 and y 0..100, so its centre is 75, 50. Relative to the
        // second rect that gives (75 - 50) / 100 = 0.25 and 50 / 100 = 0.5.
        DispatchingLambda(origin, 3)(IntRect(0, 0, 100, 100), IntRect(50, 0, 150, 100))
        assertEquals(TransformOrigin(TransformOrigin.pack(0.25f, 0.5f)), origin.value)
        // These rects only touch at the point 0, 100, which is the second rect's top-right corner,
        // giving 1 and 0.
        DispatchingLambda(origin, 3)(IntRect(0, 0, 100, 100), IntRect(-50, 100, 0, 200))
        assertEquals(TransformOrigin(TransformOrigin.pack(1f, 0f)), origin.value)
    }

    @Test fun renderKindsSkipWhenTheComposerMay() {
        // With skipping set and the argument 2, the render kind records nothing.
        composer.skipping = true
        DispatchingLambda(LoadingOverlayState(true), 26)(composer, 2)
        assertEquals(emptyList<Any>(), composer.calls)
    }

    @Test fun renderKindsDrawTheirContent() {
        var args: List<Any?>? = null
        // Kind 4 calls the captured three-argument lambda with Modifier, the composer and 54.
        DispatchingLambda({ a: Any?, b: Any?, c: Any? -> args = listOf(a, b, c) }, 4)(composer, 0)
        assertEquals(listOf(Modifier, composer, 54), args)
        // With a string capture, kind 5 adds no call, as the later assertion shows.
        DispatchingLambda("ok", 5)(composer, 0)
        val host = ComposeHostView(ctx)
        render(host, 8)
        // Kind 14 records Text with the name Bank, and kind 16, given a null name, records Text
        // with an empty string.
        render(PaneStateC(ml.m_2(ml.n_2("Bank"))), 14)
        render(ml.h_2(ml.m_2(null)), 16)
        assertEquals(listOf(listOf("Content", host), listOf("Text", "Bank"), listOf("Text", "")), composer.calls)
    }

    @Test fun kind19HandsTheThemeValueToItsCallback() {
        val callback = { _: Any? -> }
        DispatchingLambda(callback, 19)(composer, 0)
        // Kind 19 passes the callback and the default value of ThemeLocals.e to
        // TextFieldDecoration.v.
        assertEquals(listOf("TextFieldDecoration.v", callback, ThemeLocals.e.defaultValue), composer.calls.single())
    }

    @Test fun kinds21To23HostTheirSheets() {
        assertEquals(listOf("c0_2.j"), render(FinancialConnectionsSheetNativeActivity(), 21))
        val link = LinkActivity()
        // Because render returns every recorded name, this shows that kind 22 added only
        // LaunchedEffect and NavHost after kind 21's single c0_2.j.
        assertEquals(listOf("c0_2.j", "LaunchedEffect", "NavHost"), render(link, 22))
        // NavHost gets the activity's nav controller, signUp as the start destination and
        // LinkGraphBuilder.c as the graph.
        assertEquals(listOf("NavHost", link.navController, "signUp", LinkGraphBuilder.c), composer.calls.last())
        val address = AddressElementActivity()
        render(address, 23)
        // Kind 23 also stores a NavHostController and a BadgeOrRemoveEffect on the activity's
        // state.
        assertTrue(AddressElementActivity.x(address).d.a is androidx.navigation.NavHostController)
        assertTrue(address.x0.getValue().d.b is BadgeOrRemoveEffect)
        // Dropping the three earlier calls leaves the calls kind 23 added, BackHandler and
        // AddressSheetLayout.a.
        assertEquals(listOf("BackHandler", "AddressSheetLayout.a"), composer.calls.drop(3).map { it[0] })
    }

    @Test fun kinds24To26DrawLabelSpacerAndOverlay() {
        render(Modifier, 24)
        render(SheetFlow(object : CompiledFlow<Any?> { override fun b(collector: CompiledFlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>) = null }, false), 25)
        render(LoadingOverlayState(false), 26)
        render(LoadingOverlayState(true), 26)
        // Kind 24 draws a label with the text Card number, and kind 25 applies padding whose
        // fourth value is 8. Kind 26 records LoadingOverlay only for the true state.
        assertEquals(listOf(listOf("n5.a_2.A", Modifier, "Card number"), listOf("SheetFlow.s", Modifier.element("padding", 0f, 0f, 0f, 8f)), listOf("LoadingOverlay")), composer.calls)
    }

    @Test fun kind6MergesAppliedSetsAndNotifies() {
        val blocks = ArrayList<() -> Unit>()
        val observer = SnapshotStateObserver { blocks.add(it) }
        val first = setOf(1)
        val second = setOf(2)
        DispatchingLambda(observer, 6)(first, Snapshot())
        // With nothing pending, the first applied set is stored as it is.
        assertSame(first, observer.b.get())
        DispatchingLambda(observer, 6)(second, Snapshot())
        // A second set turns the pending value into a list in arrival order.
        assertEquals(listOf(first, second), observer.b.get())
        DispatchingLambda(observer, 6)(first, Snapshot())
        // When a set arrives while a list is pending, the result reads first, first, second.
        assertEquals(listOf(first, first, second), observer.b.get())
        // Each call posts one block, so three calls post three.
        assertEquals(3, blocks.size)
        observer.b.set("x")
        // A pending value of any other type makes the merge fail with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { DispatchingLambda(observer, 6)(first, Snapshot()) }
    }

    @Test fun kind7ChainsBuiltElements() {
        val element = Modifier.element("a")
        val built = Modifier.element("b")
        // Kind 7 chains the two elements into Combined, and a plain element is kept as it is.
        assertEquals(Combined(element, element), DispatchingLambda(composer, 7)(element, element))
        val composed = ComposedModifier { _: Modifier, _: Any?, _: Int -> built }
        // A composed modifier is replaced by what its factory builds before chaining.
        assertEquals(Combined(element, built), DispatchingLambda(composer, 7)(element, composed))
    }

    @Test fun kinds9To13BuildRunSendAndCompare() {
        val view = AndroidComposeView()
        // Kind 9 returns a pair whose parts refer to the view and to each other, as the two
        // assertSame checks show.
        val session = DispatchingLambda(view, 9)(TextInputService(), PlatformTextInput()) as TextInputPair
        assertSame(view, session.b.a)
        assertSame(session.b, session.a.a)
        val list = mutableListOf<Any?>()
        // Kind 10 adds the value to a mutable list capture, while the read-only list on the next
        // line gets nothing added.
        DispatchingLambda(list, 10)("n", 3)
        DispatchingLambda(listOf<Any?>(), 10)("n", 4)
        assertEquals(listOf(3), list)
        val model = CustomerSheetViewModel(CustomerSheetViewState(), emptyList())
        val net = ButtonLabel("online")
        // Kind 12 records a PrimaryButtonLabel action carrying the label and the flag.
        DispatchingLambda(model, 12)(net, true)
        assertEquals(listOf(PrimaryButtonLabel(net, true)), model.actions)
        val id = SavedPaymentMethod("b")
        // Kind 13 sorts the captured id b first: it gives 1 when b is second, -1 when b is first,
        // and 0 when neither id is b.
        assertEquals(listOf(1, -1, 0), listOf(SavedPaymentMethod("a") to id, id to SavedPaymentMethod("a"), SavedPaymentMethod("a") to SavedPaymentMethod("c")).map { DispatchingLambda(SavedPaymentMethod("b"), 13)(it.first, it.second) })
    }

    @Test fun kind11SendsTheAddressOrTheActionData() {
        val dispatcher = EventDispatcher()
        val base = AddressSheetView(9, yj.d_2(yj.e_2(dispatcher)))
        // With address details, kind 11 sends onSubmitAction with the address fields flattened
        // into a map and isCheckboxSelected set to false.
        DispatchingLambda(base, 11)(null, AddressDetails(AddressDetails.Address("c", "US", "l1", null, "1", "s"), "Ann", "555"))
        val action = WritableMap().apply { put("k", 1) }
        // With an action map and no details, it sends onErrorAction carrying that map.
        DispatchingLambda(base, 11)(action, null)
        val address = mapOf("city" to "c", "country" to "US", "line1" to "l1", "line2" to null, "postalCode" to "1", "state" to "s")
        // Each event carries the view id 9 as its first item.
        assertEquals(listOf(listOf(9, "onSubmitAction", mapOf("name" to "Ann", "address" to address, "phone" to "555", "isCheckboxSelected" to false)), listOf(9, "onErrorAction", action)), dispatcher.events)
        assertFalse(base.c)
        val silent = AddressSheetView(9, null)
        // Without a dispatcher the call still returns, and the flag c stays false.
        DispatchingLambda(silent, 11)(action, null)
        assertFalse(silent.c)
    }

    @Test fun kinds20And27And28BuildValues() {
        val state = InstitutionPickerState(1, "old", 2, 3, null)
        val loading = Loading()
        // While the result is Loading, kind 20 copies the query bank into the state.
        assertEquals(InstitutionPickerState(1, "bank", 2, 3, loading), DispatchingLambda(InstitutionSearchState("bank"), 20)(state, loading))
        val done = Success(null)
        // Once the result is Success, the second field is cleared.
        assertEquals(InstitutionPickerState(1, null, 2, 3, done), DispatchingLambda(InstitutionSearchState("bank"), 20)(state, done))
        // Kind 27 returns one pair keyed by the captured id, whose entry holds the text and the
        // flag.
        val pair = (DispatchingLambda(PaymentSourceValue("id"), 27)(true, "v") as List<*>).single() as Pair<*, *>
        assertEquals(listOf("id", FormFieldEntry("v", true)), listOf(pair.first, pair.second))
        // Kind 28 builds a card value from the brand, the number and the lowercase code visa.
        assertEquals(CardFieldValue(CardBrand.Visa, "4242", "visa"), DispatchingLambda(FieldValue(null), 28)(CardBrand.Visa, "4242"))
    }

    @Test fun otherKindsFormatTheErrorMessage() {
        val message = dq.s_2(com.ravn.freebee.R.string.stripe_acc_label_card_number, arrayOf())
        // Kinds with no branch of their own format the field error's message, here resolving the
        // string resource to Card number, and a null message gives an empty string.
        assertEquals("Card number", DispatchingLambda(FieldError(message), 29)(composer, 0))
        assertEquals("", DispatchingLambda(FieldError(null), -1)(composer, 0))
    }
}
