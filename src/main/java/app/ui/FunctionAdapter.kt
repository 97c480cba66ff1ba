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
import androidx.fragment.app.FragmentContainerView

import androidx.fragment.app.FragmentManager
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.threading.AnimationThreadController
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.model.StripeIntent

import f.StateHelper
import gm.UiValue
import gm.UiValueState
import he.ListenableFuture

import app.compose.animation.MultiLambda

import app.ui.OwnerScope
import app.ui.HelperInput
import app.ui.ObservedNode

import ii.CameraAnimationsPlugin
import j3.Role
import j3.SemanticsPropertiesKt
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.channels.Channel

import kr.FocusAndItems
import mappers.Mappers
import org.json.JSONObject

import sn.f5_2
import sn.u2_2

import java.util.Date

import kotlin.jvm.internal.Lambda
import unnamed.Results
import v1.ModalBottomSheetValue

/**
 * Holds several one-argument lambda bodies in one class; [caseIndex] picks the body that runs
 * and [captured] is the value that body closes over.
 */
class FunctionAdapter(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Case 20 wraps captured in a w_2; every other caller (case 21) treats captured as a Uri.
     */
    fun reduceState(state: gl.v_2): gl.v_2 {
        return when (caseIndex) {
            20 -> gl.v_2.a(state, false, null, null, gl.w_2(captured as km.h_2, null), 15)
            else -> {
                // Throws NullPointerException when state.c is null.
                val session = state.c!!
                val fragment = (captured as Uri).fragment
                // With H0 "abc" and fragment "x=1" this gives "abc&startPolling=true&x=1"; a null
                // fragment appends the text "null".
                val url = session.H0 + "&startPolling=true&" + fragment
                gl.v_2.a(state, false, null, gl.u_2.INTERMEDIATE_DEEPLINK, gl.x_2(url), 5)
            }
        }
    }

    /**
     * Case 8 reports the error and closes the held value; any other case (17) cancels the captured
     * future and ignores error.
     */
    fun invoke(error: Throwable?) {
        when (caseIndex) {
            8 -> {
                if (error != null) {
                    (captured as k5.q0_2).h.o(k5.r0_2(error))
                }
                // The close check runs whether or not error was null.
                val owner = captured as k5.q0_2
                if (owner.j.b()) {
                    (owner.j.value as m5.h_2).close()
                }
            }
            else -> {
                (captured as ListenableFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Any caseIndex not listed below, including 29 and up or a negative one, reaches the final
     * branch.
     */
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val node = obj as OwnerScope
                val holder = captured as ObservedNode
                if (node.isValidOwnerScope()) {
                    val snapshotObserver = holder.owner.snapshotObserver
                    val onChanged = j1.s0_2(14, node, holder)
                    snapshotObserver.observeReads(node, holder.onReadsChanged, onChanged)
                }
                Unit
            }
            1 -> {
                StateHelper(captured as HelperInput, 8)
            }
            2 -> {
                (captured as Channel<Unit>).trySend(Unit)
                Unit
            }
            3 -> {
                SemanticsPropertiesKt.role(obj as SemanticsPropertyReceiver, (captured as Role).value)
                Unit
            }
            4 -> {
                val request = obj as q3.n0_2
                val outer = captured as q3.t_2
                outer.a(q3.n0_2(null, request.b, request.c, request.d, request.e)).value
            }
            // This branch never returns normally; it always ends by throwing NullPointerException.
            5 -> {
                Results.throwOnFailure(obj)
                Intrinsics.checkNotNullParameter(null, "setting")
                throw NullPointerException()
            }
            6 -> {
                val view: View = obj as FragmentContainerView
                val fragmentManager = captured as FragmentManager?
                var fragment: Fragment? = null
                if (fragmentManager != null) {
                    fragment = fragmentManager.findFragmentById(view.id)
                }
                // fragment can be non-null only when fragmentManager was non-null, so the !!
                // cannot throw here.
                if (fragment != null && !fragmentManager!!.isStateSaved()) {
                    val transaction = BackStackRecord(fragmentManager)
                    transaction.remove(fragment)
                    transaction.commitInternal(false)
                }
                Unit
            }
            7 -> {
                (captured as LayoutNode).setDensity(obj as Density)
                Unit
            }
            // Cases 8 and 17 share invoke(Throwable?), which branches on caseIndex again.
            8 -> {
                invoke(obj as Throwable?)
                Unit
            }
            9 -> {
                val key = obj as String
                val link = captured as d6.u_2
                val pathNames = link.b
                val paramNames = ArrayList<String>()
                for (param in (link.f.value as Map<*, *>).values) {
                    paramNames.addAll((param as d6.r_2).b)
                }
                val argumentNames = paramNames + pathNames
                // True only when key is absent from link.i, every parameter name and every path
                // name. With i ["a"], params ["q"] and path ["id"], "id" gives false and "z" gives
                // true.
                !((link.i.value as List<String>) + argumentNames).contains(key)
            }
            10 -> {
                Results.throwOnFailure(obj)
                Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>")
                throw NullPointerException()
            }
            11 -> {
                val str = if (obj as Boolean) "#!upload" else "#!maxRetryAttemptReached"
                (captured as w7.f_2).h.m(str)
                Unit
            }
            12 -> {
                val settings = obj as ti.a_2
                val typedArray = captured as TypedArray
                // Every boolean here falls back to true when its attribute is not set.
                settings.a = typedArray.getBoolean(43, true)
                settings.b = typedArray.getBoolean(39, true)
                settings.c = typedArray.getBoolean(45, true)
                settings.d = typedArray.getBoolean(47, true)
                settings.e = typedArray.getBoolean(40, true)
                // The default of 2 picks the third constant; an int outside the enum's range
                // throws ArrayIndexOutOfBoundsException.
                settings.f = hi.s_2.values()[typedArray.getInt(46, 2)]
                settings.g = typedArray.getBoolean(31, true)
                settings.h = typedArray.getBoolean(32, true)
                settings.i = typedArray.getBoolean(41, true)
                var screenCoordinate: ScreenCoordinate? = null
                // Both coordinates must be present; if either is missing, j stays null.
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
                // p falls back to 1.0 when unset.
                settings.p = typedArray.getFloat(48, 1.0f)
                settings.q = typedArray.getBoolean(37, true)
                Unit
            }
            13 -> {
                val options = obj as CameraOptions
                val camera = captured as fj.d_2
                // options is stored and listeners are called even when camera.e is false and no
                // animation starts.
                camera.g = options
                if (camera.e) {
                    val duration = camera.h.h
                    val animatorSet = camera.a.f(options, duration)
                    animatorSet.addListener(fj.c_2(camera, animatorSet))
                    // The earlier animator set is handed to the animator thread and cleared before
                    // the new set is registered.
                    val previous = camera.d
                    if (previous != null) {
                        AnimationThreadController.postOnAnimatorThread(fj.b_2(previous, camera, 0))
                        camera.d = null
                    }
                    for (animator in animatorSet.childAnimations) {
                        (camera.b as CameraAnimationsPlugin).registerAnimators(arrayOf(animator as ValueAnimator))
                    }
                    AnimationThreadController.postOnAnimatorThread(fj.b_2(animatorSet, camera, 1))
                }
                val listeners = camera.c
                for (listener in listeners) {
                    if (!(listener as fj.f_2).a(options)) {
                        listeners.remove(listener)
                    }
                }
                Unit
            }
            14 -> {
                val result = obj as ao.s_2
                // Only RequiresPaymentMethod and RequiresConfirmation settle the promise; other
                // statuses fall through untouched.
                if (result is ao.q_2) {
                    val intent: StripeIntent = result.a.a
                    if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                        (captured as xj.o_2).j1.a(co.b_2.H("Canceled", "Bank account collection was canceled."))
                    } else if (intent.status == StripeIntent.Status.RequiresConfirmation) {
                        val module = captured as xj.o_2
                        val promise = module.j1
                        val map: ka.j_2
                        // h1 selects the key and the converter, so intent must be a u_2 when h1 is
                        // true and an f5_2 otherwise.
                        if (module.h1) {
                            val intentMap = Mappers.mapFromPaymentIntent(intent as u2_2)
                            map = ka.j_2()
                            map.put("paymentIntent", intentMap)
                        } else {
                            val intentMap = Mappers.mapFromSetupIntent(intent as f5_2)
                            map = ka.j_2()
                            map.put("setupIntent", intentMap)
                        }
                        promise.a(map)
                    }
                } else if (result is ao.p_2) {
                    (captured as xj.o_2).j1.a(co.b_2.H("Canceled", "Bank account collection was canceled."))
                } else if (result is ao.r_2) {
                    (captured as xj.o_2).j1.a(co.b_2.K(result.a))
                }
                // Runs after every result type, including ones matched by none of the branches
                // above.
                val module = captured as xj.o_2
                kotlin.jvm.internal.l_2.X0(module, module.d1)
                Unit
            }
            15 -> {
                dk.g0_2(obj as lq.y_2)
            }
            16 -> {
                val key = obj as String
                // JSONObject.get throws JSONException for a missing key; a JSON null becomes the
                // string "null".
                val value = (captured as JSONObject).get(key).toString()
                Pair(key, value)
            }
            17 -> {
                invoke(obj as Throwable?)
                Unit
            }
            18 -> {
                // Returns true (hide) unless the sheet is Hidden while a us_bank_account result is
                // pending; in that case the i2_2 states are updated and false is returned.
                val sheetValue = obj as ModalBottomSheetValue
                var shouldHide = false
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    val activity = captured as CustomerSheetActivity
                    val viewModel = activity.viewModel
                    val viewState = viewModel.u.value as xk.m2_2
                    var awaitsBankAccount = false
                    if (viewState is xk.i2_2 && viewState.c == "us_bank_account") {
                        val collectionResult = viewState.u
                        if (collectionResult is ao.u_2) {
                            awaitsBankAccount = collectionResult.a.b?.a?.f is lm.b2_2
                        }
                    }
                    if (awaitsBankAccount) {
                        // Retry the compare-and-set until the updated list is stored.
                        do {
                            // The list is read again on each pass, so a concurrent update is
                            // mapped instead of overwritten.
                            val states = viewModel.t
                            val current = states.value
                            val updated = (current as List<*>).map { item ->
                                if (item is xk.i2_2) {
                                    xk.i2_2.c(item, null, null, null, null, null, false, false,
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
                xk.l1_2.a(obj as xk.l1_2, null, captured as ro.a0_2, 29)
            }
            20 -> {
                reduceState(obj as gl.v_2)
            }
            21 -> {
                reduceState(obj as gl.v_2)
            }
            22 -> {
                val scope = obj as n1.y_2
                FocusAndItems.item(scope, null, cm.a_2.a, 3)
                FocusAndItems.item(scope, null, composableLambdaInstance(4004632, MultiLambda(captured as cm.e_2, 8), true), 3)
                Unit
            }
            23 -> {
                UiValueState.a(obj as UiValueState, captured as UiValue, null, 5)
            }
            24 -> {
                hm.i0_2.a(obj as hm.i0_2, null, null, rm.a_2(captured as ml.k_2), 23)
            }
            25 -> {
                val state = obj as hm.i0_2
                val payloadState = state.b.a() as hm.e0_2?
                val payload = payloadState?.c
                // Throws when either the payload state or its payload is null, before any event is
                // logged.
                if (payload == null) {
                    throw IllegalArgumentException("Payload shouldn't be null when the user launches the auth flow")
                }
                val model = captured as hm.z_2
                // The click event carries the time of this call; both events are sent before
                // hm.z_2.k runs.
                val clickEvent = hl.e_2(Date())
                model.n.a(payload.a, clickEvent)
                val paneEvent = hl.v_2(hm.z_2.v)
                (model.k as hl.f0_2).b(paneEvent)
                hm.z_2.k(model, payload)
                Unit
            }
            26 -> {
                rm.i_2.a(obj as rm.i_2, null, rm.j_2(captured as km.i_2), false, 2015)
            }
            27 -> {
                rm.w_2.l((captured as FinancialConnectionsSheetNativeActivity).viewModel, null, null, 1)
                Unit
            }
            28 -> {
                (obj as d6.s0_2).a = (captured as nm.h0_2).a()
                Unit
            }
            else -> {
                val signUpState = obj as ln.a_2
                val controller = captured as kn.k_2
                // Runs once, before the update loop, not on each retry.
                controller.t.l(null)
                do {
                    val states = controller.i
                    val current = states.value
                    val state = current as kn.m_2
                    val ordinal = signUpState.ordinal
                    // Ordinals 0 and 1 keep state.a, ordinal 2 rebuilds input from q, r and s, and
                    // any other ordinal throws before the state is changed.
                    val input = if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.fragment.app.b0_2()
                        }
                        // Read inside the loop so each retry uses the latest q, r and s values.
                        kn.k_2.e(controller, controller.q.value as String, controller.r.value as String,
                            controller.s.value as String)
                    } else {
                        state.a
                    }
                } while (!states.k(current, kn.m_2.a(state, input, false, false, signUpState, 126)))
                Unit
            }
        }
    }
}
