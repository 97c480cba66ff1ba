/*
 * Exercises FunctionAdapter, a one-argument function that picks its behavior by an integer case
 * and acts on a captured value, under Robolectric so Android views and resources exist. The helper
 * fa builds a new adapter for each call and invokes it once. Each test builds its captured object,
 * then checks either the value returned or the change made to that object. Case numbers with no
 * branch of their own, such as 29 and -1 here, fall through to the sign-up state update.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentArgumentError
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import ao.CollectBankAccountCanceled
import ao.CollectBankAccountCompleted
import ao.CollectBankAccountFailed
import ao.CollectedBankAccount
import app.compose.animation.MultiLambda
import cm.PaneContent
import cm.PaneHeader
import co.BridgeErrors
import com.mapbox.maps.CameraOptions
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.model.StripeIntent.Status
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavQueryParameter
import dk.PaymentSheetWrapper
import f.StateHelper
import fj.AnimatorFactory
import fj.CameraAnimations
import gl.FinancialConnectionsSession
import gl.FinishEffect
import gl.OpenAuthFlowEffect
import gl.SheetState
import gl.WebStatus
import gm.UiValue
import gm.UiValueState
import hi.ScrollMode
import hl.AnalyticsTracker
import hl.PaneEvent
import hm.ConsentPayload
import hm.ConsentState
import hm.ConsentViewModel
import ii.CameraAnimationsPlugin
import j3.Role
import j3.SemanticsConfiguration
import j3.SemanticsPropertiesKt
import k5.ClientCallOwner
import km.SheetResultValue
import km.SheetValue
import kn.SignUpController
import kn.WalletButtonSettings
import kotlinx.coroutines.channels.Channel
import lm.BankAccountStatus
import ln.SignUpState
import lq.PaymentSheetValue
import m5.CloseableResource
import ml.ConnectionsError
import n1.LazyListScope
import nm.NavArgumentType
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
import androidx.compose.ui.text.font.FontFamilyResolver
import androidx.compose.ui.text.font.TypefaceRequest
import rm.AsyncHolder
import rm.AsyncValue
import rm.Fail
import rm.Success
import ro.GooglePaySelection
import sn.PaymentIntent
import ti.GesturesSettings
import androidx.compose.material.ModalBottomSheetValue
import w7.WebPageBridge
import xj.CollectBankAccountFragment
import xk.AddPaymentMethodState
import xk.CustomerSheetViewModel
import xk.SelectPaymentMethodState

@RunWith(RobolectricTestRunner::class)
class FunctionAdapterTest {
    /**
     * The application context from Robolectric, used to build views and styled attribute arrays.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Builds a new adapter on every call, so nothing carries over between invocations except
     * through the captured object.
     */
    private fun fa(captured: Any?, case: Int, x: Any?) = FunctionAdapter(captured, case)(x)

    @Test fun case0ObservesReadsOnlyOfAnAttachedNode() {
        val holder = ObservedNode(AndroidComposeView()) { it }
        val attached = object : OwnerScope { override fun isValidOwnerScope() = true }
        fa(holder, 0, attached)
        // The invalid scope is passed second, and the assertion shows it never reaches the
        // observer, so only the attached scope is recorded.
        fa(holder, 0, object : OwnerScope { override fun isValidOwnerScope() = false })
        assertEquals(listOf(attached), holder.owner.snapshotObserver.observed)
    }

    @Test fun cases1To4And7BuildSendSetAndResolve() {
        val state = HelperInput()
        val built = fa(state, 1, null) as StateHelper
        // Case 1 wraps the captured state together with the fixed value 8.
        assertEquals(listOf(state, 8), listOf(built.a, built.b))
        val channel = Channel<Unit>(1)
        // Case 2 sends Unit into the captured channel, and capacity 1 lets tryReceive read it back
        // without suspending.
        fa(channel, 2, null)
        assertEquals(Unit, channel.tryReceive().getOrNull())
        val semantics = SemanticsConfiguration()
        // Case 3 stores the captured Role value 5 under the Role key of the semantics map.
        fa(Role(5), 3, semantics)
        assertEquals(5, semantics.map[SemanticsPropertiesKt.Role])
        // Case 4 resolves the request through the captured resolver. The result equals the request
        // with its family serif turned into null, while weight 700 and the fields 1, 2 and 3 stay
        // the same.
        val resolved = fa(FontFamilyResolver { mutableStateOf<Any?>(it) }, 4, TypefaceRequest("serif", 700, 1, 2, 3))
        assertEquals(TypefaceRequest(null, 700, 1, 2, 3), resolved)
        val node = LayoutNode()
        val density = Density(2f)
        // Case 7 assigns the density argument to the captured node as the same instance.
        fa(node, 7, density)
        assertSame(density, node.density)
    }

    @Test fun cases5And10AlwaysThrow() {
        // With a null capture and a string argument, cases 5 and 10 throw NullPointerException.
        assertThrows(NullPointerException::class.java) { fa(null, 5, "x") }
        assertThrows(NullPointerException::class.java) { fa(null, 10, "x") }
    }

    @Test fun case6RemovesTheViewsFragmentUnlessStateIsSaved() {
        val view = FragmentContainerView(ctx, null).apply { id = 7 }
        val fragment = Fragment().apply { id = 7 }
        // The manager holds one fragment whose id 7 matches the container view's id, and its state
        // is marked as saved.
        val saved = FragmentManager().apply { fragments.add(fragment); stateSaved = true }
        // While the state is saved, case 6 leaves the matching fragment in place.
        fa(saved, 6, view)
        assertEquals(listOf(fragment), saved.fragments)
        saved.stateSaved = false
        // Once stateSaved is false, the matching fragment is removed.
        fa(saved, 6, view)
        assertTrue(saved.fragments.isEmpty())
        // A null manager has to be tolerated: this call only needs to finish without throwing.
        fa(null, 6, view)
    }

    @Test fun case8ReportsTheErrorAndClosesOnlyAnOpenedResource() {
        val resource = CloseableResource()
        val lazy = lazy<Any?> { resource }
        val owner = ClientCallOwner(k5.s_2(lazy))
        // With a null error and the lazy value never read, nothing is closed.
        fa(owner, 8, null)
        assertFalse(resource.closed)
        // Reading the lazy value initializes the resource, so the next call is expected to close
        // it.
        lazy.value
        val error = IllegalStateException()
        fa(owner, 8, error)
        // The same error instance ends up as the only recorded failure, and the opened resource is
        // then closed.
        assertSame(error, owner.h.failures.single().a)
        assertTrue(resource.closed)
    }

    @Test fun case17CancelsTheFuture() {
        // A FutureTask that also implements the listenable interface, with an empty listener hook,
        // so cancellation is the only effect that can be seen.
        val future = object : FutureTask<Unit>({}), he.ListenableFuture<Unit> {
            override fun a(listener: Runnable, executor: java.util.concurrent.Executor) {}
        }
        // Given a throwable, case 17 cancels the captured future.
        fa(future, 17, RuntimeException())
        assertTrue(future.isCancelled)
    }

    @Test fun case9KeepsOnlyKeysThatNoArgumentNames() {
        // The link's three sources name id, q and a, so of the four keys only z passes the case 9
        // filter.
        val link = NavDeepLink(listOf("id"), lazy { mapOf("q" to NavQueryParameter(listOf("q"))) }, lazy { listOf("a") })
        assertEquals(listOf(false, false, false, true), listOf("id", "q", "a", "z").map { fa(link, 9, it) })
    }

    @Test fun case11SendsUploadOrRetriesReached() {
        val page = WebPageBridge()
        fa(page, 11, true)
        fa(page, 11, false)
        // True sends the upload message and false sends the retry-limit message, recorded in call
        // order.
        assertEquals(listOf("#!upload", "#!maxRetryAttemptReached"), page.h.sent)
    }

    @Test fun case12FallsBackToDefaultsForUnsetAttributes() {
        val settings = GesturesSettings()
        // An array of 49 unset attributes makes case 12 use its defaults: true flags, scrolling on
        // both axes, a null entry and the float 1.
        fa(ctx.obtainStyledAttributes(IntArray(49)), 12, settings)
        assertEquals(listOf(true, true, ScrollMode.HORIZONTAL_AND_VERTICAL, null, 1f, true), listOf(settings.a, settings.g, settings.f, settings.j, settings.p, settings.q))
    }

    @Test fun case13AnimatesAndDropsListenersThatDecline() {
        val camera = CameraAnimations(true, fj.g_2(300))
        val keep = AnimatorFactory { true }
        // Two factories return false and one returns true, so case 13 is expected to drop the two
        // that decline and keep the one that accepts.
        camera.c.addAll(listOf(AnimatorFactory { false }, keep, AnimatorFactory { false }))
        val options = CameraOptions()
        fa(camera, 13, options)
        assertSame(options, camera.g)
        assertEquals(listOf(keep), camera.c.toList())
        // The animator's duration of 300 comes from the value the camera was built with.
        assertEquals(300L, camera.d!!.duration)
        // Exactly one animator is registered with the plugin.
        assertEquals(1, (camera.b as CameraAnimationsPlugin).animators.size)
    }

    @Test fun case14SettlesThePromiseAndRemovesTheFragment() {
        val module = CollectBankAccountFragment(true)
        val intent = PaymentIntent(Status.RequiresConfirmation, "pi_1")
        val error = RuntimeException("boom")
        // Each result settles the module and removes it from d1, and the loop adds it back on
        // every pass so the removal is checked four times.
        for (result in listOf(CollectBankAccountCompleted(ao.t_2(PaymentIntent(Status.RequiresPaymentMethod, null))), CollectBankAccountCanceled(), CollectBankAccountCompleted(ao.t_2(intent)), CollectBankAccountFailed(error))) {
            module.d1.add(module)
            fa(module, 14, result)
            assertTrue(module.d1.isEmpty())
        }
        val canceled = BridgeErrors.H("Canceled", "Bank account collection was canceled.")
        // A completed result whose intent still requires a payment method is reported the same way
        // as a cancellation. A confirmable intent yields a map of its id and status, and a failure
        // is passed through BridgeErrors.K.
        assertEquals(listOf(canceled, canceled, mapOf("paymentIntent" to mapOf("id" to "pi_1", "status" to intent.status)), BridgeErrors.K(error)), module.j1.results)
    }

    @Test fun cases15And16Wrap() {
        val value = PaymentSheetValue()
        // Case 15 ignores the null capture and wraps the argument in PaymentSheetWrapper.
        assertSame(value, (fa(null, 15, value) as PaymentSheetWrapper).a)
        val json = JSONObject("{\"a\":1,\"b\":null}")
        // Case 16 reads each key as a string, so the number 1 gives the text 1 and JSON null gives
        // the text null, while a missing key throws JSONException.
        assertEquals(listOf("a" to "1", "b" to "null"), listOf("a", "b").map { fa(json, 16, it) })
        assertThrows(JSONException::class.java) { fa(json, 16, "c") }
    }

    @Test fun case18HoldsTheSheetWhileABankAccountIsPending() {
        // A pending form of type us_bank_account whose collected account carries a nested status.
        val pending = AddPaymentMethodState("us_bank_account", CollectedBankAccount(ao.v_2(b = ao.v_2(a = ao.v_2(f = BankAccountStatus())))))
        val viewModel = CustomerSheetViewModel(pending, listOf(pending, "other"))
        val activity = CustomerSheetActivity(viewModel)
        // Expanded returns true. Hidden returns false while the bank account is pending, and it
        // marks that state in the view model's list with r set to true.
        assertEquals(true, fa(activity, 18, ModalBottomSheetValue.Expanded))
        assertEquals(false, fa(activity, 18, ModalBottomSheetValue.Hidden))
        assertEquals(listOf(pending.copy(r = true), "other"), viewModel.t.value)
        // A card form with no collected account lets the sheet be hidden.
        assertEquals(true, fa(CustomerSheetActivity(CustomerSheetViewModel(AddPaymentMethodState("card", null), emptyList())), 18, ModalBottomSheetValue.Hidden))
    }

    @Test fun stateCopiesWithTheCapturedValue() {
        val selection = GooglePaySelection()
        // Cases 19, 23, 24 and 26 copy the argument state with the captured value put into one
        // field, and case 24 wraps the captured error in Fail.
        assertEquals(SelectPaymentMethodState(1, selection), fa(selection, 19, SelectPaymentMethodState(1, null)))
        val k = UiValue()
        assertEquals(UiValueState(1, k, 3), fa(k, 23, UiValueState(1, null, 3)))
        val error = ConnectionsError()
        val payload = Success(null)
        assertEquals(ConsentState(1, payload, 3, Fail(error)), fa(error, 24, ConsentState(1, payload, 3, null)))
        val item = SheetResultValue()
        assertEquals(AsyncHolder(AsyncValue(item)), fa(item, 26, AsyncHolder(null)))
        val h = SheetValue()
        val state = SheetState(true, "m", null, null, null)
        // Case 20 stores the captured value inside an OpenAuthFlowEffect in the last field and
        // leaves the other fields as they were.
        assertEquals(SheetState(true, "m", null, null, OpenAuthFlowEffect(h, null)), fa(h, 20, state))
    }

    @Test fun case21PollsTheDeepLinkFragment() {
        val state = SheetState(true, "m", FinancialConnectionsSession("abc"), null, null)
        val uri = Uri.parse("app://auth#x=1")
        // The fragment x=1 is appended after the session id abc and startPolling=true. The second
        // field is cleared and the status becomes INTERMEDIATE_DEEPLINK.
        assertEquals(SheetState(true, null, state.session, WebStatus.INTERMEDIATE_DEEPLINK, FinishEffect("abc&startPolling=true&x=1")), fa(uri, 21, state))
        // Without a session, case 21 throws NullPointerException.
        assertThrows(NullPointerException::class.java) { fa(uri, 21, SheetState(true, "m", null, null, null)) }
    }

    @Test fun case22AddsTheHeaderAndThePane() {
        val pane = PaneContent()
        val scope = LazyListScope()
        fa(pane, 22, scope)
        // The first item added is the header, and the second is a composable lambda.
        assertSame(PaneHeader.a, scope.items[0])
        // Invoking the second item records one composer call that names PaneContent and passes the
        // captured pane.
        val composer = Composer()
        (scope.items[1] as MultiLambda)(null, composer, 0)
        assertEquals(listOf(listOf("PaneContent", pane)), composer.calls)
    }

    @Test fun case25LaunchesTheAuthFlowWithItsPayload() {
        val tracker = AnalyticsTracker()
        val model = ConsentViewModel(tracker)
        // A payload holding null is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { fa(model, 25, ConsentState(null, Success(ConsentPayload(null)), null, null)) }
        val payload = hm.f0_2("https://auth")
        // With a real payload, case 25 emits one event carrying its string, tracks the consent
        // pane event and launches the payload.
        fa(model, 25, ConsentState(null, Success(ConsentPayload(payload)), null, null))
        assertEquals("https://auth", (model.n.events.single() as List<*>)[0])
        assertEquals(listOf(PaneEvent("consent")), tracker.events)
        assertEquals(listOf(payload), model.launched)
    }

    @Test fun cases27And28CloseAndBuild() {
        val activity = FinancialConnectionsSheetNativeActivity()
        // Case 27 closes the activity's view model.
        fa(activity, 27, null)
        assertTrue(activity.viewModel.closed)
        val argument = NavArgumentBuilder()
        // Case 28 passes the type name int onto the argument builder.
        fa(NavArgumentType("int"), 28, argument)
        assertEquals("int", argument.a)
    }

    @Test fun otherCasesUpdateTheSignUpState() {
        // The controller starts with settings labeled old, plus three strings that later make up
        // the label.
        val controller = SignUpController(WalletButtonSettings("old", null, false, false), "e@x", "1", "n")
        // InputtingRemainingFields clears one state value and leaves the settings label unchanged.
        fa(controller, 29, SignUpState.InputtingRemainingFields)
        assertEquals(null, controller.t.value)
        assertEquals("old", (controller.i.value as WalletButtonSettings).a)
        // Case -1 takes the same default path. VerifyingEmail rebuilds the label by joining the
        // three strings with spaces.
        fa(controller, -1, SignUpState.VerifyingEmail)
        assertEquals("e@x 1 n", (controller.i.value as WalletButtonSettings).a)
        // Done is not handled and throws FragmentArgumentError.
        assertThrows(FragmentArgumentError::class.java) { fa(controller, 29, SignUpState.Done) }
    }
}
