package app.payment

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import cv.UiValue
import i1.Animatable
import i1.EasingKt
import i1.TweenSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentStateMachineTest {
    private val out = ArrayList<Any?>()
    private val collector = FlowCollector<Any?> { out.add(it) }
    private val now = CoroutineScope(Dispatchers.Unconfined)

    private fun emit(id: Int, first: Any, second: Any?, vararg values: Any?) = runBlocking {
        val machine = PaymentStateMachine(id, first, second)
        for (value in values) machine.emit(value)
    }

    @Test fun offsetAnimatesInTheScopeOrSnaps() {
        val queued = ArrayList<Runnable>()
        val scope = CoroutineScope(java.util.concurrent.Executor { queued.add(it) }.asCoroutineDispatcher())
        val animatable = Animatable(Offset(Offset.pack(0f, 0f)), null, null, 0)
        emit(0, animatable, scope, Offset(Offset.pack(3f, 4f)))
        assertEquals(Offset(Offset.pack(0f, 0f)), animatable.c())
        queued.single().run()
        assertEquals(Offset(Offset.pack(3f, 4f)), animatable.c())
        emit(0, animatable, scope, Offset(Offset.pack(9f, 4f)), Offset(Offset.Unspecified))
        assertEquals(Offset(Offset.Unspecified), animatable.c())
        assertEquals(1, queued.size)
    }

    @Test fun rippleTracksPressesAndStateLayer() {
        val layer = y1.s_2.StateLayer(mutableStateOf(y1.g_2(0.1f, 0.2f, 0.3f)))
        val ripple = y1.s_2(layer)
        val press = l1.o_2()
        val hover = l1.h_2()
        val drag = l1.b_2()
        emit(1, ripple, now, press, hover)
        assertEquals(listOf(press), ripple.presses)
        assertEquals(0.3f, layer.alpha)
        emit(1, ripple, now, drag, l1.p_2(press))
        assertEquals(0.1f, layer.alpha)
        assertEquals(TweenSpec(45, EasingKt.LinearEasing, 2), layer.spec)
        assertTrue(ripple.presses.isEmpty())
        emit(1, ripple, now, l1.c_2(drag), object : l1.k_2 {})
        assertEquals(0f, layer.alpha)
        assertEquals(listOf(hover), layer.d)
        emit(1, ripple, now, l1.i_2(hover))
        assertEquals(y1.t_2.a, layer.spec)
        assertNull(layer.e)
    }

    @Test fun mapsStoredPreferencesToSessionData() {
        emit(2, collector, null, o5.StoredSessionData(true).apply { map[ng.c0_2.a] = "s1" })
        assertEquals(listOf(ng.r_2("s1")), out)
    }

    @Test fun pointGoesToTheLayerIfAny() {
        val layer = vi.Layer()
        val point = com.mapbox.geojson.Point(1.0, 2.0)
        emit(3, vi.s_2(layer), null, point)
        emit(3, vi.s_2(null), null, point)
        assertEquals(listOf(point), layer.points)
    }

    @Test fun lastItemAfterTheJobEvenWhenCancelled() {
        val gate = om.Gate().apply { done.cancel() }
        emit(4, collector, om.h_2(gate), listOf(1, 2))
        assertEquals(listOf(2), out)
    }

    @Test fun asyncResultGoesToItsHandler() {
        val ok: suspend (Any?) -> Any? = { out.add("ok $it") }
        val failed: suspend (Any?) -> Any? = { out.add("failed $it") }
        emit(5, ok, failed, rm.c_2(1), rm.a_2(2), rm.b_2(), rm.d_2.b)
        assertEquals(listOf("ok 1", "failed 2"), out)
    }

    @Test fun launchesTheTaskOnce() {
        val launcher = h.d_2()
        val activity = com.stripe.android.googlepaylauncher.GooglePayLauncherActivity()
        val task = com.google.android.gms.tasks.TaskCompletionSource<Any?>().task
        emit(6, launcher, activity, null, task)
        assertEquals(listOf<Any?>(task), launcher.launched)
        assertEquals(true, activity.viewModel.k.values["has_launched"])
        assertNull(activity.viewModel.p.value)
    }

    @Test fun mapsAndTapsEachValue() {
        emit(7, collector, cn.j_2 { "state ${it.value}" }, fn.b_2(1))
        emit(10, collector, { v: Any? -> (v as Int) * 10 }, 2)
        val seen = ArrayList<Any?>()
        val tap: suspend (Any?) -> Any? = { seen.add(it) }
        emit(11, collector, tap, 3)
        assertEquals(listOf("state 1", 20, 3), out)
        assertEquals(listOf<Any?>(3), seen)
    }

    @Test fun walletButtonShownForTheWalletSelection() {
        val shown = ArrayList<Any?>()
        val label = uk.c_2("Pay")
        val element = io.u1_2(UiValue(ro.q_2()), { shown.add(it) }, UiValue(label), true)
        val flag = kotlin.jvm.internal.Ref.BooleanRef()
        val merchant = kn.m_2("Shop", kn.j0_2.Merchant, false, false)
        emit(8, flag, element, Pair(ro.q_2(), merchant), Pair(ro.q_2(), kn.m_2(null, kn.j0_2.Always, false, false)))
        val button = shown[0] as cp.v2_2
        assertEquals(listOf(label, true, true), listOf(button.a, button.c, button.d))
        assertEquals("Shop", (button.b as yl.l_2).b)
        assertNull(shown[1])
        emit(8, flag, element, Pair(ro.v_2(), null), Pair(ro.q_2(), null), Pair(ro.z_2(null, false), null))
        assertEquals(listOf(null), shown.drop(2))
        assertFalse(flag.element)
    }

    @Test fun buildsTheAddressForm() {
        val viewModel = jo.v0_2(UiValue())
        viewModel.d = jo.v0_2.Args(jo.a_2.Options(null, jo.a_2.Phone(jo.m_2.REQUIRED), "w", "x"))
        val builder = wr.a_2 { qo.d_2(al.b_2(RuntimeEnvironment.getApplication())) }
        emit(9, viewModel, builder, Pair(jo.a_2(jo.a_2.Address(b = "DE"), "Ann"), false))
        val form = viewModel.k.value as jo.k0_2
        val spec = (form.specs as wp.h3_2).a.single() as wp.c_2
        assertEquals(dq.i_2("w", "x", dq.y1_2.REQUIRED, (spec.b as dq.i_2).d), spec.b)
        val args = (form.component as on.i_2).a as pn.s_2
        assertEquals(mapOf("name" to "Ann", "country" to "DE"), args.c)
        assertEquals("", args.e)
    }

    @Test fun startsOnceOnTheFirstPositiveCount() {
        emit(12, kotlin.jvm.internal.Ref.BooleanRef(), collector, 0, 2, 3)
        assertEquals(listOf<Any?>(cv.g1_2.START), out)
    }
}
