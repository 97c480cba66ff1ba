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
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import f.BadgeOrRemoveEffect
import f3.ComposeHostView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p2.TransformOrigin
import xk.CustomerSheetViewModel

@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val composer = ComposerImpl().apply { context = ctx }
    private fun render(captured: Any?, kind: Int) = composer.also { DispatchingLambda(captured, kind)(it, 0) }.calls.map { it[0] }

    @Test fun kinds0To2Position() {
        val size = (40L shl 32) or 100L
        assertEquals(IntOffset.pack(0, 50), (DispatchingLambda(BiasVerticalAlignment(0f), 0)(IntSize(size), LayoutDirection.Ltr) as IntOffset).packedValue)
        assertEquals(IntOffset.pack(40, 100), (DispatchingLambda(BiasAlignment(1f, 1f), 1)(IntSize(size), LayoutDirection.Ltr) as IntOffset).packedValue)
        assertEquals(IntOffset.pack(40, 0), (DispatchingLambda(BiasHorizontalAlignment(-1f), 2)(IntSize(size), LayoutDirection.Rtl) as IntOffset).packedValue)
    }

    @Test fun kind3SetsThePivotOfTheOverlap() {
        val origin = mutableStateOf<Any?>(null)
        DispatchingLambda(origin, 3)(IntRect(0, 0, 100, 100), IntRect(50, 0, 150, 100))
        assertEquals(TransformOrigin(TransformOrigin.pack(0.25f, 0.5f)), origin.value)
        DispatchingLambda(origin, 3)(IntRect(0, 0, 100, 100), IntRect(-50, 100, 0, 200))
        assertEquals(TransformOrigin(TransformOrigin.pack(1f, 0f)), origin.value)
    }

    @Test fun renderKindsSkipWhenTheComposerMay() {
        composer.skipping = true
        DispatchingLambda(cp.q2_2(true), 26)(composer, 2)
        assertEquals(emptyList<Any>(), composer.calls)
    }

    @Test fun renderKindsDrawTheirContent() {
        var args: List<Any?>? = null
        DispatchingLambda({ a: Any?, b: Any?, c: Any? -> args = listOf(a, b, c) }, 4)(composer, 0)
        assertEquals(listOf(Modifier, composer, 54), args)
        DispatchingLambda("ok", 5)(composer, 0)
        val host = ComposeHostView(ctx)
        render(host, 8)
        render(ml.c_2(ml.m_2(ml.n_2("Bank"))), 14)
        render(ml.h_2(ml.m_2(null)), 16)
        assertEquals(listOf(listOf("Content", host), listOf("Text", "Bank"), listOf("Text", "")), composer.calls)
    }

    @Test fun kind19HandsTheThemeValueToItsCallback() {
        val callback = { _: Any? -> }
        DispatchingLambda(callback, 19)(composer, 0)
        assertEquals(listOf("z9.k_2.v", callback, xm.k_2.e.defaultValue), composer.calls.single())
    }

    @Test fun kinds21To23HostTheirSheets() {
        assertEquals(listOf("c0_2.j"), render(FinancialConnectionsSheetNativeActivity(), 21))
        val link = LinkActivity()
        assertEquals(listOf("c0_2.j", "LaunchedEffect", "NavHost"), render(link, 22))
        assertEquals(listOf("NavHost", link.navController, "signUp", ym.g_2.c), composer.calls.last())
        val address = AddressElementActivity()
        render(address, 23)
        assertTrue(AddressElementActivity.x(address).d.a is d6.o0_2)
        assertTrue(address.x0.getValue().d.b is BadgeOrRemoveEffect)
        assertEquals(listOf("BackHandler", "aq.i_2.a"), composer.calls.drop(3).map { it[0] })
    }

    @Test fun kinds24To26DrawLabelSpacerAndOverlay() {
        render(Modifier, 24)
        render(so.t_2(object : cv.h_2<Any?> { override fun b(collector: cv.i_2<Any?>, continuation: kotlin.coroutines.Continuation<Any?>) = null }, false), 25)
        render(cp.q2_2(false), 26)
        render(cp.q2_2(true), 26)
        assertEquals(listOf(listOf("n5.a_2.A", Modifier, "Card number"), listOf("so.t_2.s", Modifier.element("padding", 0f, 0f, 0f, 8f)), listOf("LoadingOverlay")), composer.calls)
    }

    @Test fun kind6MergesAppliedSetsAndNotifies() {
        val blocks = ArrayList<() -> Unit>()
        val observer = i2.z_2 { blocks.add(it) }
        val first = setOf(1)
        val second = setOf(2)
        DispatchingLambda(observer, 6)(first, i2.i_2())
        assertSame(first, observer.b.get())
        DispatchingLambda(observer, 6)(second, i2.i_2())
        assertEquals(listOf(first, second), observer.b.get())
        DispatchingLambda(observer, 6)(first, i2.i_2())
        assertEquals(listOf(first, first, second), observer.b.get())
        assertEquals(3, blocks.size)
        observer.b.set("x")
        assertThrows(IllegalStateException::class.java) { DispatchingLambda(observer, 6)(first, i2.i_2()) }
    }

    @Test fun kind7ChainsBuiltElements() {
        val element = Modifier.element("a")
        val built = Modifier.element("b")
        assertEquals(Combined(element, element), DispatchingLambda(composer, 7)(element, element))
        val composed = ComposedModifier { _: Modifier, _: Any?, _: Int -> built }
        assertEquals(Combined(element, built), DispatchingLambda(composer, 7)(element, composed))
    }

    @Test fun kinds9To13BuildRunSendAndCompare() {
        val view = AndroidComposeView()
        val session = DispatchingLambda(view, 9)(r3.s_2(), r3.u_2()) as r3.a_2
        assertSame(view, session.b.a)
        assertSame(session.b, session.a.a)
        val list = mutableListOf<Any?>()
        DispatchingLambda(list, 10)("n", 3)
        DispatchingLambda(listOf<Any?>(), 10)("n", 4)
        assertEquals(listOf(3), list)
        val model = CustomerSheetViewModel(xk.m2_2(), emptyList())
        val net = uk.c_2("online")
        DispatchingLambda(model, 12)(net, true)
        assertEquals(listOf(xk.c1_2(net, true)), model.actions)
        val id = sn.x3_2("b")
        assertEquals(listOf(1, -1, 0), listOf(sn.x3_2("a") to id, id to sn.x3_2("a"), sn.x3_2("a") to sn.x3_2("c")).map { DispatchingLambda(sn.x3_2("b"), 13)(it.first, it.second) })
    }

    @Test fun kind11SendsTheAddressOrTheActionData() {
        val dispatcher = u8.j_2()
        val base = yj.c_2(9, yj.d_2(yj.e_2(dispatcher)))
        DispatchingLambda(base, 11)(null, jo.a_2(jo.a_2.Address("c", "US", "l1", null, "1", "s"), "Ann", "555"))
        val action = ka.j_2().apply { put("k", 1) }
        DispatchingLambda(base, 11)(action, null)
        val address = mapOf("city" to "c", "country" to "US", "line1" to "l1", "line2" to null, "postalCode" to "1", "state" to "s")
        assertEquals(listOf(listOf(9, "onSubmitAction", mapOf("name" to "Ann", "address" to address, "phone" to "555", "isCheckboxSelected" to false)), listOf(9, "onErrorAction", action)), dispatcher.events)
        assertFalse(base.c)
        val silent = yj.c_2(9, null)
        DispatchingLambda(silent, 11)(action, null)
        assertFalse(silent.c)
    }

    @Test fun kinds20And27And28BuildValues() {
        val state = xl.q_2(1, "old", 2, 3, null)
        val loading = rm.b_2()
        assertEquals(xl.q_2(1, "bank", 2, 3, loading), DispatchingLambda(lm.n2_2("bank"), 20)(state, loading))
        val done = rm.c_2(null)
        assertEquals(xl.q_2(1, null, 2, 3, done), DispatchingLambda(lm.n2_2("bank"), 20)(state, done))
        val pair = (DispatchingLambda(wp.g0_2("id"), 27)(true, "v") as List<*>).single() as Pair<*, *>
        assertEquals(listOf("id", hq.a_2("v", true)), listOf(pair.first, pair.second))
        assertEquals(wp.j1_2(sn.k_2.Visa, "4242", "visa"), DispatchingLambda(wp.k1_2(null), 28)(sn.k_2.Visa, "4242"))
    }

    @Test fun otherKindsFormatTheErrorMessage() {
        val message = dq.s_2(com.ravn.freebee.R.string.stripe_acc_label_card_number, arrayOf())
        assertEquals("Card number", DispatchingLambda(dq.r_2(message), 29)(composer, 0))
        assertEquals("", DispatchingLambda(dq.r_2(null), -1)(composer, 0))
    }
}
