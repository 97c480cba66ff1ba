/*
 * Exercises PaymentStateMachine, whose integer id selects a collector behaviour and whose two
 * constructor arguments are that behaviour's inputs. Each test builds fresh machines through emit
 * and pushes values in order inside runBlocking. It then inspects side effects left on the inputs
 * or on the shared out list. Cases cover offset animation, ripple interaction tracking,
 * stored-preference mapping, map points, job-gated emission, async result routing, task launching,
 * value mapping, wallet button state, address form building and sharing start.
 */
package app.payment

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import al.ParentComponent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import cn.StateMapper
import cp.PrimaryButtonState
import cv.SharingCommand
import cv.UiValue
import dq.PhoneConfigWithoutAddress
import dq.PhoneNumberRequirement
import fn.ProviderState
import androidx.activity.result.ActivityResultLauncherImpl
import i1.Animatable
import i1.EasingKt
import i1.TweenSpec
import io.WalletButtonElement
import jo.AddressDetails
import jo.AddressElementViewModel
import jo.AddressFormState
import kn.WalletButtonSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import ng.StoredSession
import ng.StoredSessionKeys
import om.JobHolder
import on.FormViewModelComponent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pn.FormArguments
import qo.AddressFormComponentBuilder
import rm.Fail
import rm.Loading
import rm.Success
import rm.Uninitialized
import ro.ExternalPaymentSelection
import ro.GooglePaySelection
import ro.SavedPaymentSelection
import uk.ButtonLabel
import vi.PointAnnotationManager
import wp.AddressSpec
import wp.AddressSpecs
import wr.Provider
import y1.Ripple
import y1.RippleAlpha
import y1.RippleNode
import yl.WalletButtonClickHandler

@RunWith(RobolectricTestRunner::class)
class PaymentStateMachineTest {
    /**
     * JUnit creates a new test instance per test, so out starts empty in each one and holds
     * everything the shared collector receives.
     */
    private val out = ArrayList<Any?>()
    private val collector = FlowCollector<Any?> { out.add(it) }
    /**
     * The Unconfined dispatcher runs launched work at once in the caller's thread, so its effects
     * are visible as soon as emit returns.
     */
    private val now = CoroutineScope(Dispatchers.Unconfined)

    /**
     * A new machine per call means nothing carries over between emit calls except state held in
     * the passed objects, such as the animatable, the ripple or the flag.
     */
    private fun emit(id: Int, first: Any, second: Any?, vararg values: Any?) = runBlocking {
        val machine = PaymentStateMachine(id, first, second)
        for (value in values) machine.emit(value)
    }

    @Test fun offsetAnimatesInTheScopeOrSnaps() {
        val queued = ArrayList<Runnable>()
        // This dispatcher only queues tasks, so coroutines launched into the scope do not run
        // until a queued Runnable is run by hand.
        val scope = CoroutineScope(java.util.concurrent.Executor { queued.add(it) }.asCoroutineDispatcher())
        val animatable = Animatable(Offset(Offset.pack(0f, 0f)), null, null, 0)
        // The offset is not applied at once: the value stays at the origin until the single queued
        // task runs, and only then becomes (3, 4).
        emit(0, animatable, scope, Offset(Offset.pack(3f, 4f)))
        assertEquals(Offset(Offset.pack(0f, 0f)), animatable.c())
        queued.single().run()
        assertEquals(Offset(Offset.pack(3f, 4f)), animatable.c())
        // Afterwards queued still holds just the one task already run, so neither of these values
        // adds a task, and the animatable ends at Unspecified.
        emit(0, animatable, scope, Offset(Offset.pack(9f, 4f)), Offset(Offset.Unspecified))
        assertEquals(Offset(Offset.Unspecified), animatable.c())
        assertEquals(1, queued.size)
    }

    @Test fun rippleTracksPressesAndStateLayer() {
        // The alphas 0.1, 0.2 and 0.3 given here are the values the layer alpha assertions below
        // compare against.
        val layer = RippleNode.StateLayer(mutableStateOf(RippleAlpha(0.1f, 0.2f, 0.3f)))
        val ripple = RippleNode(layer)
        val press = PressInteraction.Press()
        val hover = HoverInteraction.Enter()
        val drag = DragInteraction.Start()
        // After press and hover, alpha is 0.3. After drag start and the press release, alpha is
        // 0.1 with a 45 linear tween, and presses is empty.
        emit(1, ripple, now, press, hover)
        assertEquals(listOf(press), ripple.presses)
        assertEquals(0.3f, layer.alpha)
        emit(1, ripple, now, drag, PressInteraction.Release(press))
        assertEquals(0.1f, layer.alpha)
        assertEquals(TweenSpec(45, EasingKt.LinearEasing, 2), layer.spec)
        assertTrue(ripple.presses.isEmpty())
        // Drag stop plus an unrelated Interaction bring alpha to 0 while the hover stays listed in
        // d. Hover exit then sets the spec to Ripple.a and leaves e null.
        emit(1, ripple, now, DragInteraction.Stop(drag), object : Interaction {})
        assertEquals(0f, layer.alpha)
        assertEquals(listOf(hover), layer.d)
        emit(1, ripple, now, HoverInteraction.Exit(hover))
        assertEquals(Ripple.a, layer.spec)
        assertNull(layer.e)
    }

    @Test fun mapsStoredPreferencesToSessionData() {
        // The value stored under StoredSessionKeys.a, "s1", is what the emitted StoredSession is
        // built from.
        emit(2, collector, null, o5.StoredSessionData(true).apply { map[StoredSessionKeys.a] = "s1" })
        assertEquals(listOf(StoredSession("s1")), out)
    }

    @Test fun pointGoesToTheLayerIfAny() {
        val layer = vi.Layer()
        val point = com.mapbox.geojson.Point(1.0, 2.0)
        // With a layer, the point is handed to it. With a null layer the same emit leaves nothing
        // behind and must not throw.
        emit(3, PointAnnotationManager(layer), null, point)
        emit(3, PointAnnotationManager(null), null, point)
        assertEquals(listOf(point), layer.points)
    }

    @Test fun lastItemAfterTheJobEvenWhenCancelled() {
        // The gate's job is cancelled before emitting, yet the last list element, 2, still reaches
        // the collector.
        val gate = om.Gate().apply { done.cancel() }
        emit(4, collector, JobHolder(gate), listOf(1, 2))
        assertEquals(listOf(2), out)
    }

    @Test fun asyncResultGoesToItsHandler() {
        val ok: suspend (Any?) -> Any? = { out.add("ok $it") }
        val failed: suspend (Any?) -> Any? = { out.add("failed $it") }
        // Success and Fail each reach their own handler with their payload. Loading and
        // Uninitialized reach neither, so out holds two entries.
        emit(5, ok, failed, Success(1), Fail(2), Loading(), Uninitialized.b)
        assertEquals(listOf("ok 1", "failed 2"), out)
    }

    @Test fun launchesTheTaskOnce() {
        val launcher = ActivityResultLauncherImpl()
        val activity = com.stripe.android.googlepaylauncher.GooglePayLauncherActivity()
        val task = com.google.android.gms.tasks.TaskCompletionSource<Any?>().task
        // With a null first value followed by the Task, the launcher records the task once. The
        // activity's view model gets has_launched set to true in k, and p stays null.
        emit(6, launcher, activity, null, task)
        assertEquals(listOf<Any?>(task), launcher.launched)
        assertEquals(true, activity.viewModel.k.values["has_launched"])
        assertNull(activity.viewModel.p.value)
    }

    @Test fun mapsAndTapsEachValue() {
        // Ids 7, 10 and 11 all feed the out collector. 7 maps a ProviderState through the
        // StateMapper. 10 applies the plain function, so 2 becomes 20. 11 calls the tap and passes
        // 3 on unchanged.
        emit(7, collector, StateMapper { "state ${it.value}" }, ProviderState(1))
        emit(10, collector, { v: Any? -> (v as Int) * 10 }, 2)
        val seen = ArrayList<Any?>()
        val tap: suspend (Any?) -> Any? = { seen.add(it) }
        emit(11, collector, tap, 3)
        assertEquals(listOf("state 1", 20, 3), out)
        assertEquals(listOf<Any?>(3), seen)
    }

    @Test fun walletButtonShownForTheWalletSelection() {
        val shown = ArrayList<Any?>()
        val label = ButtonLabel("Pay")
        val element = WalletButtonElement(UiValue(GooglePaySelection()), { shown.add(it) }, UiValue(label), true)
        // The same flag is passed to both emit calls below, so whatever it holds after the first
        // call carries into the second.
        val flag = kotlin.jvm.internal.Ref.BooleanRef()
        val merchant = WalletButtonSettings("Shop", kn.j0_2.Merchant, false, false)
        // Google Pay with merchant settings named "Shop" gives a button with the label, flags c
        // and d true, and a click handler holding "Shop". The second pair, with Always and no
        // name, emits null.
        emit(8, flag, element, Pair(GooglePaySelection(), merchant), Pair(GooglePaySelection(), WalletButtonSettings(null, kn.j0_2.Always, false, false)))
        val button = shown[0] as PrimaryButtonState
        assertEquals(listOf(label, true, true), listOf(button.a, button.c, button.d))
        assertEquals("Shop", (button.b as WalletButtonClickHandler).b)
        assertNull(shown[1])
        // External, Google Pay and saved selections with no settings produce only a single null
        // between them, and the flag ends false.
        emit(8, flag, element, Pair(ExternalPaymentSelection(), null), Pair(GooglePaySelection(), null), Pair(SavedPaymentSelection(null, false), null))
        assertEquals(listOf(null), shown.drop(2))
        assertFalse(flag.element)
    }

    @Test fun buildsTheAddressForm() {
        val viewModel = AddressElementViewModel(UiValue())
        // Phone REQUIRED and the strings "w" and "x" set here must reappear in the address spec's
        // PhoneConfigWithoutAddress.
        viewModel.d = AddressElementViewModel.Args(AddressDetails.Options(null, AddressDetails.Phone(jo.m_2.REQUIRED), "w", "x"))
        val builder = Provider { AddressFormComponentBuilder(ParentComponent(RuntimeEnvironment.getApplication())) }
        // Name "Ann" and country "DE" from the details end up as the name and country entries of
        // the form arguments' c map, and e is the empty string.
        emit(9, viewModel, builder, Pair(AddressDetails(AddressDetails.Address(b = "DE"), "Ann"), false))
        val form = viewModel.k.value as AddressFormState
        val spec = (form.specs as AddressSpecs).a.single() as AddressSpec
        assertEquals(PhoneConfigWithoutAddress("w", "x", PhoneNumberRequirement.REQUIRED, (spec.b as PhoneConfigWithoutAddress).d), spec.b)
        val args = (form.component as FormViewModelComponent).a as FormArguments
        assertEquals(mapOf("name" to "Ann", "country" to "DE"), args.c)
        assertEquals("", args.e)
    }

    @Test fun startsOnceOnTheFirstPositiveCount() {
        // Counts 0, 2 and 3 produce a single START. Zero starts nothing, and only the first
        // positive count starts sharing.
        emit(12, kotlin.jvm.internal.Ref.BooleanRef(), collector, 0, 2, 3)
        assertEquals(listOf<Any?>(SharingCommand.START), out)
    }
}
