/*
 * Implements many small callbacks in one class. The one-argument invoke casts obj and captured to
 * the types its caseIndex expects, runs that case's body, and returns either Unit or a computed
 * value. Cases 20 and 21 delegate to reduceState, which rebuilds a SheetState. Cases 8 and 17
 * delegate to the Throwable overload of invoke, which either reports and releases a client call or
 * cancels a future. The caseIndex given at construction must match the runtime types of captured
 * and of each argument, because every cast throws ClassCastException otherwise.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.res.TypedArray
import android.net.Uri
import android.view.View

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentArgumentError
import androidx.fragment.app.FragmentContainerView

import androidx.fragment.app.FragmentManager
import ao.CollectBankAccountCanceled
import ao.CollectBankAccountCompleted
import ao.CollectBankAccountFailed
import ao.CollectBankAccountResult
import ao.CollectedBankAccount
import cm.PaneContent
import cm.PaneHeader
import co.BridgeErrors
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.threading.AnimationThreadController
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.model.StripeIntent

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavQueryParameter
import dk.PaymentSheetWrapper
import f.StateHelper
import fj.AnimatorFactory
import fj.AnimatorSetListener
import fj.AnimatorSetRunnable
import fj.CameraAnimations
import gl.FinishEffect
import gl.OpenAuthFlowEffect
import gl.SheetState
import gl.WebStatus
import gm.UiValue
import gm.UiValueState
import he.ListenableFuture

import app.compose.animation.MultiLambda

import app.ui.OwnerScope
import app.ui.HelperInput
import app.ui.ObservedNode

import hi.ScrollMode
import hl.AnalyticsTracker
import hl.ClickEvent
import hl.PaneEvent
import hm.ConsentPayload
import hm.ConsentState
import hm.ConsentViewModel
import ii.CameraAnimationsPlugin
import j1.LayoutBlock
import j3.Role
import j3.SemanticsPropertiesKt
import k5.ClientCallOwner
import k5.ClientFailure
import ka.WritableMap
import km.SheetResultValue
import km.SheetValue
import kn.SignUpController
import kn.WalletButtonSettings
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.channels.Channel

import kr.FocusAndItems
import lm.BankAccountStatus
import ln.SignUpState
import lq.PaymentSheetValue
import m5.CloseableResource
import mappers.Mappers
import ml.ConnectionsError
import n1.LazyListScope
import nm.NavArgumentType
import org.json.JSONObject

import androidx.compose.ui.text.font.FontFamilyResolver
import androidx.compose.ui.text.font.TypefaceRequest
import rm.AsyncHelpers
import rm.AsyncHolder
import rm.AsyncValue
import rm.Fail
import ro.PaymentSelection
import sn.SetupIntent
import sn.PaymentIntent

import java.util.Date

import kotlin.jvm.internal.Lambda
import ti.GesturesSettings
import unnamed.Results
import androidx.compose.material.ModalBottomSheetValue
import w7.WebPageBridge
import xj.CollectBankAccountFragment
import xk.AddPaymentMethodState
import xk.CustomerSheetViewState
import xk.SelectPaymentMethodState

/**
 * Holds several one-argument lambda bodies in one class; [caseIndex] picks the body that runs
 * and [captured] is the value that body closes over.
 */
class FunctionAdapter(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached only from cases 20 and 21. caseIndex 20 takes the first branch and any other value
     * takes the second, so captured must be a SheetValue for 20 and a Uri for 21.
     */
    fun reduceState(state: SheetState): SheetState {
        return when (caseIndex) {
            // Copies the state and attaches an OpenAuthFlowEffect that wraps captured.
            20 -> SheetState.copy(state, false, null, null, OpenAuthFlowEffect(captured as SheetValue, null), 15)
            else -> {
                // Requires a session; a null session throws NullPointerException here, before any
                // copy is made.
                val session = state.session!!
                val fragment = (captured as Uri).fragment
                // Appends the polling flag and the Uri fragment to the hosted auth URL, so "H"
                // with fragment "f" gives "H&startPolling=true&f"; a null fragment is concatenated
                // as the text null.
                val url = session.hostedAuthUrl + "&startPolling=true&" + fragment
                // The copy carries WebStatus.INTERMEDIATE_DEEPLINK and a FinishEffect that holds
                // the built URL.
                SheetState.copy(state, false, null, WebStatus.INTERMEDIATE_DEEPLINK, FinishEffect(url), 5)
            }
        }
    }

    /**
     * Shared by cases 8 and 17 of the main invoke. caseIndex 8 reports and releases a client call,
     * and every other value, which here is 17, cancels the captured ListenableFuture with
     * cancel(false), so a running task is not interrupted.
     */
    fun invoke(error: Throwable?) {
        when (caseIndex) {
            8 -> {
                // Only a non-null error is forwarded as a ClientFailure; completion without an
                // error skips the report.
                if (error != null) {
                    (captured as ClientCallOwner).h.o(ClientFailure(error))
                }
                val owner = captured as ClientCallOwner
                // Closes the held resource whether or not an error occurred, but only when
                // owner.j.b() is true.
                if (owner.j.b()) {
                    (owner.j.value as CloseableResource).close()
                }
            }
            else -> {
                (captured as ListenableFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Each branch casts obj to the type its caseIndex expects, so a mismatched argument fails with
     * ClassCastException before any work is done.
     */
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val node = obj as OwnerScope
                val holder = captured as ObservedNode
                // Reads are observed only while the scope is still valid; an invalid scope returns
                // Unit and registers nothing.
                if (node.isValidOwnerScope()) {
                    val snapshotObserver = holder.owner.snapshotObserver
                    // Builds the change callback from the node and the holder, then passes it with
                    // holder.onReadsChanged to observeReads, keyed by the node.
                    val onChanged = LayoutBlock(14, node, holder)
                    snapshotObserver.observeReads(node, holder.onReadsChanged, onChanged)
                }
                Unit
            }
            1 -> {
                // Returns a new StateHelper around captured; obj is not used.
                StateHelper(captured as HelperInput, 8)
            }
            // Signals the channel without suspending, and a failed send to a full or closed
            // channel is ignored. A consumer such as ChannelCollectCoroutine turns each received
            // signal into sendApplyNotifications.
            2 -> {
                (captured as Channel<Unit>).trySend(Unit)
                Unit
            }
            3 -> {
                // Sets the semantics role from the value wrapped in captured.
                SemanticsPropertiesKt.role(obj as SemanticsPropertyReceiver, (captured as Role).value)
                Unit
            }
            4 -> {
                val request = obj as TypefaceRequest
                val outer = captured as FontFamilyResolver
                // Resolves a copy of the request whose first field is null and whose other fields
                // are kept, then returns the resolved value.
                outer.a(TypefaceRequest(null, request.b, request.c, request.d, request.e)).value
            }
            5 -> {
                Results.throwOnFailure(obj)
                Intrinsics.checkNotNullParameter(null, "setting")
                throw NullPointerException()
            }
            6 -> {
                val view: View = obj as FragmentContainerView
                // With a null manager no fragment is looked up, and the container view is left as
                // it is.
                val fragmentManager = captured as FragmentManager?
                var fragment: Fragment? = null
                if (fragmentManager != null) {
                    fragment = fragmentManager.findFragmentById(view.id)
                }
                // Removal is skipped once the manager has saved its state, because FragmentManager
                // does not allow a normal commit after that point.
                if (fragment != null && !fragmentManager!!.isStateSaved()) {
                    val transaction = BackStackRecord(fragmentManager)
                    transaction.remove(fragment)
                    // Commits without allowing state loss; the isStateSaved check above is what
                    // keeps this commit valid.
                    transaction.commitInternal(false)
                }
                Unit
            }
            // Applies the new density to the captured layout node.
            7 -> {
                (captured as LayoutNode).setDensity(obj as Density)
                Unit
            }
            8 -> {
                // Delegates to the Throwable overload, which takes its caseIndex 8 branch.
                invoke(obj as Throwable?)
                Unit
            }
            // Returns true only when key is absent from link.i and from every query-parameter and
            // path argument name. For example, with path names [id] and key "id", the result is
            // false.
            9 -> {
                val key = obj as String
                val link = captured as NavDeepLink
                val pathNames = link.b
                val paramNames = ArrayList<String>()
                // A single query parameter can contribute several argument names, and all of them
                // are collected here.
                for (param in (link.f.value as Map<*, *>).values) {
                    paramNames.addAll((param as NavQueryParameter).b)
                }
                val argumentNames = paramNames + pathNames
                !((link.i.value as List<String>) + argumentNames).contains(key)
            }
            10 -> {
                Results.throwOnFailure(obj)
                Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>")
                throw NullPointerException()
            }
            11 -> {
                // true maps to #!upload and false maps to #!maxRetryAttemptReached before the
                // string is passed to the bridge.
                val str = if (obj as Boolean) "#!upload" else "#!maxRetryAttemptReached"
                (captured as WebPageBridge).h.m(str)
                Unit
            }
            12 -> {
                val settings = obj as GesturesSettings
                val typedArray = captured as TypedArray
                // Each boolean attribute defaults to true when it is absent from the TypedArray.
                settings.a = typedArray.getBoolean(43, true)
                settings.b = typedArray.getBoolean(39, true)
                settings.c = typedArray.getBoolean(45, true)
                settings.d = typedArray.getBoolean(47, true)
                settings.e = typedArray.getBoolean(40, true)
                // The stored int is used directly as a ScrollMode ordinal, with 2 as the default;
                // an out-of-range value throws ArrayIndexOutOfBoundsException.
                settings.f = ScrollMode.values()[typedArray.getInt(46, 2)]
                settings.g = typedArray.getBoolean(31, true)
                settings.h = typedArray.getBoolean(32, true)
                settings.i = typedArray.getBoolean(41, true)
                var screenCoordinate: ScreenCoordinate? = null
                // A screen coordinate is built only when both attributes are present; if either is
                // missing, settings.j stays null.
                if (typedArray.hasValue(33) && typedArray.hasValue(34)) {
                    screenCoordinate = ScreenCoordinate(
                        typedArray.getFloat(33, 0.0f).toDouble(),
                        typedArray.getFloat(34, 0.0f).toDouble()
                    )
                }
                settings.j = screenCoordinate
                settings.k = typedArray.getBoolean(38, true)
                settings.l = typedArray.getBoolean(42, true)
                settings.m = typedArray.getBoolean(44, true)
                settings.n = typedArray.getBoolean(36, true)
                settings.o = typedArray.getBoolean(35, true)
                // The only float setting in this case; it defaults to 1.0.
                settings.p = typedArray.getFloat(48, 1.0f)
                settings.q = typedArray.getBoolean(37, true)
                Unit
            }
            13 -> {
                val options = obj as CameraOptions
                val camera = captured as CameraAnimations
                // The latest options are stored even when no animation is started.
                camera.g = options
                // Animation work runs only when camera.e is true, while the listeners below are
                // visited either way.
                if (camera.e) {
                    val duration = camera.h.h
                    val animatorSet = camera.a.f(options, duration)
                    animatorSet.addListener(AnimatorSetListener(camera, animatorSet))
                    // A previously held animator set is posted to the animator thread in a
                    // runnable built with 0, and the reference is cleared before the new set is
                    // posted.
                    val previous = camera.d
                    if (previous != null) {
                        AnimationThreadController.postOnAnimatorThread(AnimatorSetRunnable(previous, camera, 0))
                        camera.d = null
                    }
                    // Every child animator is registered with the plugin before the new set is
                    // posted in a runnable built with 1.
                    for (animator in animatorSet.childAnimations) {
                        (camera.b as CameraAnimationsPlugin).registerAnimators(arrayOf(animator as ValueAnimator))
                    }
                    AnimationThreadController.postOnAnimatorThread(AnimatorSetRunnable(animatorSet, camera, 1))
                }
                // A listener whose a(options) returns false is removed from camera.c during this
                // pass.
                val listeners = camera.c
                for (listener in listeners) {
                    if (!(listener as AnimatorFactory).a(options)) {
                        listeners.remove(listener)
                    }
                }
                Unit
            }
            14 -> {
                // Each outcome settles the promise in j1 at most once, and the fragment is passed
                // to X0 with d1 afterwards in every case.
                val result = obj as CollectBankAccountResult
                if (result is CollectBankAccountCompleted) {
                    val intent: StripeIntent = result.a.a
                    // A completed result with RequiresPaymentMethod counts as a cancellation; a
                    // completed result with any status other than the two checked settles nothing.
                    if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                        (captured as CollectBankAccountFragment).j1.a(BridgeErrors.H("Canceled", "Bank account collection was canceled."))
                    } else if (intent.status == StripeIntent.Status.RequiresConfirmation) {
                        val module = captured as CollectBankAccountFragment
                        val promise = module.j1
                        val map: WritableMap
                        // h1 selects the key and the converter, so intent must be a u_2 when h1 is
                        // true and an SetupIntent otherwise.
                        if (module.h1) {
                            val intentMap = Mappers.mapFromPaymentIntent(intent as PaymentIntent)
                            map = WritableMap()
                            // The map key names the kind of intent: paymentIntent here and
                            // setupIntent in the other branch.
                            map.put("paymentIntent", intentMap)
                        } else {
                            val intentMap = Mappers.mapFromSetupIntent(intent as SetupIntent)
                            map = WritableMap()
                            map.put("setupIntent", intentMap)
                        }
                        promise.a(map)
                    }
                } else if (result is CollectBankAccountCanceled) {
                    (captured as CollectBankAccountFragment).j1.a(BridgeErrors.H("Canceled", "Bank account collection was canceled."))
                } else if (result is CollectBankAccountFailed) {
                    (captured as CollectBankAccountFragment).j1.a(BridgeErrors.K(result.a))
                }
                // Runs after every result type, including a completed result with an unhandled
                // status.
                val module = captured as CollectBankAccountFragment
                kotlin.jvm.internal.l_2.X0(module, module.d1)
                Unit
            }
            15 -> {
                // Wraps the sheet value; captured is not used.
                PaymentSheetWrapper(obj as PaymentSheetValue)
            }
            16 -> {
                val key = obj as String
                // JSONObject.get throws JSONException for a missing key, and the found value is
                // converted to its string form.
                val value = (captured as JSONObject).get(key).toString()
                Pair(key, value)
            }
            17 -> {
                invoke(obj as Throwable?)
                Unit
            }
            18 -> {
                // Any value other than Hidden returns true. Hidden returns true only when no
                // BankAccountStatus is pending; otherwise every AddPaymentMethodState in
                // viewModel.t is rewritten and the case returns false.
                val sheetValue = obj as ModalBottomSheetValue
                var shouldHide = false
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    val activity = captured as CustomerSheetActivity
                    val viewModel = activity.viewModel
                    val viewState = viewModel.u.value as CustomerSheetViewState
                    var awaitsBankAccount = false
                    // The check applies only to the us_bank_account form whose collection result
                    // is a CollectedBankAccount.
                    if (viewState is AddPaymentMethodState && viewState.c == "us_bank_account") {
                        val collectionResult = viewState.u
                        if (collectionResult is CollectedBankAccount) {
                            // The safe calls make any null link in the chain yield false.
                            awaitsBankAccount = collectionResult.a.b?.a?.f is BankAccountStatus
                        }
                    }
                    if (awaitsBankAccount) {
                        // Retry the compare-and-set until the updated list is stored.
                        do {
                            val states = viewModel.t
                            val current = states.value
                            // Entries that are not AddPaymentMethodState are kept unchanged, and
                            // each AddPaymentMethodState is replaced by a copy.
                            val updated = (current as List<*>).map { item ->
                                if (item is AddPaymentMethodState) {
                                    AddPaymentMethodState.c(item, null, null, null, null, null, false, false,
                                        null, null, false, null, null, false, true, null, 917503)
                                } else {
                                    item
                                }
                            }
                        } while (!states.k(current, updated))
                    } else {
                        shouldHide = true
                    }
                } else {
                    shouldHide = true
                }
                shouldHide
            }
            19 -> {
                // Copies the state with captured as its payment selection.
                SelectPaymentMethodState.a(obj as SelectPaymentMethodState, null, captured as PaymentSelection, 29)
            }
            20 -> {
                reduceState(obj as SheetState)
            }
            21 -> {
                reduceState(obj as SheetState)
            }
            22 -> {
                val scope = obj as LazyListScope
                // The header item is added first and the content item built from captured second,
                // so the header comes before the content in the list.
                FocusAndItems.item(scope, null, PaneHeader.a, 3)
                FocusAndItems.item(scope, null, composableLambdaInstance(4004632, MultiLambda(captured as PaneContent, 8), true), 3)
                Unit
            }
            23 -> {
                // Copies the state with captured as its value.
                UiValueState.a(obj as UiValueState, captured as UiValue, null, 5)
            }
            24 -> {
                // Copies the state with the captured error wrapped in Fail.
                ConsentState.a(obj as ConsentState, null, null, Fail(captured as ConnectionsError), 23)
            }
            25 -> {
                val state = obj as ConsentState
                // Both b.a() and its c field can be null, and either case reaches the
                // IllegalArgumentException below.
                val payloadState = state.b.a() as ConsentPayload?
                val payload = payloadState?.c
                if (payload == null) {
                    throw IllegalArgumentException("Payload shouldn't be null when the user launches the auth flow")
                }
                val model = captured as ConsentViewModel
                // The click event carries the time of this call; both events are sent before
                // ConsentViewModel.k runs.
                val clickEvent = ClickEvent(Date())
                model.n.a(payload.a, clickEvent)
                val paneEvent = PaneEvent(ConsentViewModel.v)
                (model.k as AnalyticsTracker).b(paneEvent)
                ConsentViewModel.k(model, payload)
                Unit
            }
            26 -> {
                // Copies the holder with captured wrapped in an AsyncValue.
                AsyncHolder.a(obj as AsyncHolder, null, AsyncValue(captured as SheetResultValue), false, 2015)
            }
            27 -> {
                // Calls AsyncHelpers.l on the activity's view model; obj is not used.
                AsyncHelpers.l((captured as FinancialConnectionsSheetNativeActivity).viewModel, null, null, 1)
                Unit
            }
            // Sets the builder's a field to the value returned by captured.a().
            28 -> {
                (obj as NavArgumentBuilder).a = (captured as NavArgumentType).a()
                Unit
            }
            else -> {
                // Calls controller.t.l(null) once, then retries a compare-and-set on controller.i
                // until it stores a copy that carries signUpState and the chosen input.
                val signUpState = obj as SignUpState
                val controller = captured as SignUpController
                controller.t.l(null)
                do {
                    val states = controller.i
                    val current = states.value
                    val state = current as WalletButtonSettings
                    val ordinal = signUpState.ordinal
                    // Ordinals 0 and 1 keep the current state.a, ordinal 2 builds a new value from
                    // the q, r and s values, and any other ordinal throws FragmentArgumentError.
                    val input = if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw FragmentArgumentError()
                        }
                        SignUpController.e(controller, controller.q.value as String, controller.r.value as String,
                            controller.s.value as String)
                    } else {
                        state.a
                    }
                } while (!states.k(current, WalletButtonSettings.a(state, input, false, false, signUpState, 126)))
                Unit
            }
        }
    }
}
