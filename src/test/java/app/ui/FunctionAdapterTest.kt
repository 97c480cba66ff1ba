package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.compose.animation.MultiLambda
import com.mapbox.maps.CameraOptions
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.model.StripeIntent.Status
import f.StateHelper
import gm.UiValue
import gm.UiValueState
import ii.CameraAnimationsPlugin
import j3.Role
import j3.SemanticsConfiguration
import j3.SemanticsPropertiesKt
import kotlinx.coroutines.channels.Channel
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.FutureTask
import v1.ModalBottomSheetValue
import xk.CustomerSheetViewModel

@RunWith(RobolectricTestRunner::class)
class FunctionAdapterTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun fa(captured: Any?, case: Int, x: Any?) = FunctionAdapter(captured, case)(x)

    @Test fun case0ObservesReadsOnlyOfAnAttachedNode() {
        val holder = ObservedNode(AndroidComposeView()) { it }
        val attached = object : OwnerScope { override fun isValidOwnerScope() = true }
        fa(holder, 0, attached)
        fa(holder, 0, object : OwnerScope { override fun isValidOwnerScope() = false })
        assertEquals(listOf(attached), holder.owner.snapshotObserver.observed)
    }

    @Test fun cases1To4And7BuildSendSetAndResolve() {
        val state = HelperInput()
        val built = fa(state, 1, null) as StateHelper
        assertEquals(listOf(state, 8), listOf(built.a, built.b))
        val channel = Channel<Unit>(1)
        fa(channel, 2, null)
        assertEquals(Unit, channel.tryReceive().getOrNull())
        val semantics = SemanticsConfiguration()
        fa(Role(5), 3, semantics)
        assertEquals(5, semantics.map[SemanticsPropertiesKt.Role])
        val resolved = fa(q3.t_2 { mutableStateOf<Any?>(it) }, 4, q3.n0_2("serif", 700, 1, 2, 3))
        assertEquals(q3.n0_2(null, 700, 1, 2, 3), resolved)
        val node = LayoutNode()
        val density = Density(2f)
        fa(node, 7, density)
        assertSame(density, node.density)
    }

    @Test fun cases5And10AlwaysThrow() {
        assertThrows(NullPointerException::class.java) { fa(null, 5, "x") }
        assertThrows(NullPointerException::class.java) { fa(null, 10, "x") }
    }

    @Test fun case6RemovesTheViewsFragmentUnlessStateIsSaved() {
        val view = FragmentContainerView(ctx, null).apply { id = 7 }
        val fragment = Fragment().apply { id = 7 }
        val saved = FragmentManager().apply { fragments.add(fragment); stateSaved = true }
        fa(saved, 6, view)
        assertEquals(listOf(fragment), saved.fragments)
        saved.stateSaved = false
        fa(saved, 6, view)
        assertTrue(saved.fragments.isEmpty())
        fa(null, 6, view)
    }

    @Test fun case8ReportsTheErrorAndClosesOnlyAnOpenedResource() {
        val resource = m5.h_2()
        val lazy = lazy<Any?> { resource }
        val owner = k5.q0_2(k5.s_2(lazy))
        fa(owner, 8, null)
        assertFalse(resource.closed)
        lazy.value
        val error = IllegalStateException()
        fa(owner, 8, error)
        assertSame(error, owner.h.failures.single().a)
        assertTrue(resource.closed)
    }

    @Test fun case17CancelsTheFuture() {
        val future = object : FutureTask<Unit>({}), he.ListenableFuture<Unit> {
            override fun a(listener: Runnable, executor: java.util.concurrent.Executor) {}
        }
        fa(future, 17, RuntimeException())
        assertTrue(future.isCancelled)
    }

    @Test fun case9KeepsOnlyKeysThatNoArgumentNames() {
        val link = d6.u_2(listOf("id"), lazy { mapOf("q" to d6.r_2(listOf("q"))) }, lazy { listOf("a") })
        assertEquals(listOf(false, false, false, true), listOf("id", "q", "a", "z").map { fa(link, 9, it) })
    }

    @Test fun case11SendsUploadOrRetriesReached() {
        val page = w7.f_2()
        fa(page, 11, true)
        fa(page, 11, false)
        assertEquals(listOf("#!upload", "#!maxRetryAttemptReached"), page.h.sent)
    }

    @Test fun case12FallsBackToDefaultsForUnsetAttributes() {
        val settings = ti.a_2()
        fa(ctx.obtainStyledAttributes(IntArray(49)), 12, settings)
        assertEquals(listOf(true, true, hi.s_2.HORIZONTAL_AND_VERTICAL, null, 1f, true), listOf(settings.a, settings.g, settings.f, settings.j, settings.p, settings.q))
    }

    @Test fun case13AnimatesAndDropsListenersThatDecline() {
        val camera = fj.d_2(true, fj.g_2(300))
        val keep = fj.f_2 { true }
        camera.c.addAll(listOf(fj.f_2 { false }, keep, fj.f_2 { false }))
        val options = CameraOptions()
        fa(camera, 13, options)
        assertSame(options, camera.g)
        assertEquals(listOf(keep), camera.c.toList())
        assertEquals(300L, camera.d!!.duration)
        assertEquals(1, (camera.b as CameraAnimationsPlugin).animators.size)
    }

    @Test fun case14SettlesThePromiseAndRemovesTheFragment() {
        val module = xj.o_2(true)
        val intent = sn.u2_2(Status.RequiresConfirmation, "pi_1")
        val error = RuntimeException("boom")
        for (result in listOf(ao.q_2(ao.t_2(sn.u2_2(Status.RequiresPaymentMethod, null))), ao.p_2(), ao.q_2(ao.t_2(intent)), ao.r_2(error))) {
            module.d1.add(module)
            fa(module, 14, result)
            assertTrue(module.d1.isEmpty())
        }
        val canceled = co.b_2.H("Canceled", "Bank account collection was canceled.")
        assertEquals(listOf(canceled, canceled, mapOf("paymentIntent" to mapOf("id" to "pi_1", "status" to intent.status)), co.b_2.K(error)), module.j1.results)
    }

    @Test fun cases15And16Wrap() {
        val value = lq.y_2()
        assertSame(value, (fa(null, 15, value) as dk.g0_2).a)
        val json = JSONObject("{\"a\":1,\"b\":null}")
        assertEquals(listOf("a" to "1", "b" to "null"), listOf("a", "b").map { fa(json, 16, it) })
        assertThrows(JSONException::class.java) { fa(json, 16, "c") }
    }

    @Test fun case18HoldsTheSheetWhileABankAccountIsPending() {
        val pending = xk.i2_2("us_bank_account", ao.u_2(ao.v_2(b = ao.v_2(a = ao.v_2(f = lm.b2_2())))))
        val viewModel = CustomerSheetViewModel(pending, listOf(pending, "other"))
        val activity = CustomerSheetActivity(viewModel)
        assertEquals(true, fa(activity, 18, ModalBottomSheetValue.Expanded))
        assertEquals(false, fa(activity, 18, ModalBottomSheetValue.Hidden))
        assertEquals(listOf(pending.copy(r = true), "other"), viewModel.t.value)
        assertEquals(true, fa(CustomerSheetActivity(CustomerSheetViewModel(xk.i2_2("card", null), emptyList())), 18, ModalBottomSheetValue.Hidden))
    }

    @Test fun stateCopiesWithTheCapturedValue() {
        val selection = ro.q_2()
        assertEquals(xk.l1_2(1, selection), fa(selection, 19, xk.l1_2(1, null)))
        val k = UiValue()
        assertEquals(UiValueState(1, k, 3), fa(k, 23, UiValueState(1, null, 3)))
        val error = ml.k_2()
        val payload = rm.c_2(null)
        assertEquals(hm.i0_2(1, payload, 3, rm.a_2(error)), fa(error, 24, hm.i0_2(1, payload, 3, null)))
        val item = km.i_2()
        assertEquals(rm.i_2(rm.j_2(item)), fa(item, 26, rm.i_2(null)))
        val h = km.h_2()
        val state = gl.v_2(true, "m", null, null, null)
        assertEquals(gl.v_2(true, "m", null, null, gl.w_2(h, null)), fa(h, 20, state))
    }

    @Test fun case21PollsTheDeepLinkFragment() {
        val state = gl.v_2(true, "m", gl.y_2("abc"), null, null)
        val uri = Uri.parse("app://auth#x=1")
        assertEquals(gl.v_2(true, null, state.c, gl.u_2.INTERMEDIATE_DEEPLINK, gl.x_2("abc&startPolling=true&x=1")), fa(uri, 21, state))
        assertThrows(NullPointerException::class.java) { fa(uri, 21, gl.v_2(true, "m", null, null, null)) }
    }

    @Test fun case22AddsTheHeaderAndThePane() {
        val pane = cm.e_2()
        val scope = n1.y_2()
        fa(pane, 22, scope)
        assertSame(cm.a_2.a, scope.items[0])
        val composer = Composer()
        (scope.items[1] as MultiLambda)(null, composer, 0)
        assertEquals(listOf(listOf("cm.e_2", pane)), composer.calls)
    }

    @Test fun case25LaunchesTheAuthFlowWithItsPayload() {
        val tracker = hl.f0_2()
        val model = hm.z_2(tracker)
        assertThrows(IllegalArgumentException::class.java) { fa(model, 25, hm.i0_2(null, rm.c_2(hm.e0_2(null)), null, null)) }
        val payload = hm.f0_2("https://auth")
        fa(model, 25, hm.i0_2(null, rm.c_2(hm.e0_2(payload)), null, null))
        assertEquals("https://auth", (model.n.events.single() as List<*>)[0])
        assertEquals(listOf(hl.v_2("consent")), tracker.events)
        assertEquals(listOf(payload), model.launched)
    }

    @Test fun cases27And28CloseAndBuild() {
        val activity = FinancialConnectionsSheetNativeActivity()
        fa(activity, 27, null)
        assertTrue(activity.viewModel.closed)
        val argument = d6.s0_2()
        fa(nm.h0_2("int"), 28, argument)
        assertEquals("int", argument.a)
    }

    @Test fun otherCasesUpdateTheSignUpState() {
        val controller = kn.k_2(kn.m_2("old", null, false, false), "e@x", "1", "n")
        fa(controller, 29, ln.a_2.InputtingRemainingFields)
        assertEquals(null, controller.t.value)
        assertEquals("old", (controller.i.value as kn.m_2).a)
        fa(controller, -1, ln.a_2.VerifyingEmail)
        assertEquals("e@x 1 n", (controller.i.value as kn.m_2).a)
        assertThrows(androidx.fragment.app.b0_2::class.java) { fa(controller, 29, ln.a_2.Done) }
    }
}
