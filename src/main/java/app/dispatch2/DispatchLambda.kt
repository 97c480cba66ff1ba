/*
 * Packs many zero-argument function bodies into one Function0, where the integer kind picks which
 * body runs against the captured object. invoke switches on kind and returns some values directly.
 * Kinds that yield a string or a boolean go through stringValue or booleanValue, and kinds run
 * only for their side effect call runAction and return Unit. Each helper switches on the same kind
 * again, so a kind must match a branch in invoke and in the helper it reaches. A kind that falls
 * to a helper's else branch casts captured to that branch's type.
 */
package app.dispatch2

import androidx.fragment.app.FragmentActivity

import androidx.viewbinding.ViewBindings
import bq.ClickSource
import cp.EventSink
import cp.i4_2
import cp.m4_2
import cp.RecordingEventSink
import cp.CallbackStateWithAction
import cp.CallbackState

import cv.UiValue

import dk.RequestOptions
import dq.ClickableElement
import dq.OptionalCallback
import en.ComponentMarker
import ep.ConnectionsEvent

import ep.ConnectionsEventSink
import ep.StoredCallback
import eq.FlagElement

import io.PreferencesSource
import io.sentry.SentryLevel
import io.sentry.android.replay.video.SimpleVideoEncoder
import ip.ChallengeSubmitDialogBinding
import jo.AddressElementViewModel

import jo.AddressFieldKey
import k.ViewModelProvider
import l5.RequestHeadersFactory
import lq.CardViewModelFactory
import lq.CardViewModel
import lq.CardContext
import lq.CardRequestSource
import lq.CardFlags

import lq.CardWidget
import oo.BuilderComponent
import payments.PaymentConfig
import payments.PreferenceStore
import qo.NestedHolder
import rp.ChallengeActivity
import so.ActionHolder
import so.ScreenSheetFlow
import so.SinkHolder
import ss.KCallableImpl
import ss.KParameterHolder
import ss.KParameterImpl
import ss.DescriptorNameRenderer

import u.PluginBinding
import vp.CardScanBinding
import wp.FormStateFlag


import z9.ArrayIterators

// Several zero-argument lambdas merged into one class; [kind] selects which body runs on [captured].
class DispatchLambda(val captured: Any?, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Serves kinds 0, 21 and 24. Kind 24, like any kind other than 0 and 21, reaches the plugin
     * branch, which appends ".flutter.share_provider" to the package name.
     */
    fun stringValue(): String = when (kind) {
        0 -> (captured as StringHolder).value
        21 -> {
            val ctx = (captured as CardContext).a
            // Reuses the configuration cached in PaymentConfig.c. If nothing is cached, it
            // rebuilds the configuration from the stored keys and caches it, so later calls skip
            // the preferences read.
            var c = PaymentConfig.c
            if (c == null) {
                val prefs = PreferenceStore(ctx).a
                val key = prefs.getString("key_publishable_key", null)
                // A missing account id is allowed and stays null. Only a missing publishable key
                // leaves the configuration null.
                c = if (key != null) PaymentConfig(key, prefs.getString("key_account_id", null)) else null
                if (c == null) {
                    // Thrown when nothing is cached and no key is stored. The cache stays null, so
                    // the next call reads preferences again.
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                PaymentConfig.c = c
            }
            c.a
        }
        else -> (captured as PluginBinding).n().packageName + ".flutter.share_provider"
    }

    /**
     * Serves kinds 13, 16 and 20. Kind 20 reaches the else branch and reads O0 from the card
     * number field.
     */
    fun booleanValue(): Boolean? = when (kind) {
        13 -> (captured as FormStateFlag).k
        // A stored null passes through the cast, but a value of any other type throws
        // ClassCastException.
        16 -> (captured as FlagElement).flag.value as Boolean?
        else -> (captured as com.stripe.android.view.CardNumberEditText).O0
    }

    override fun invoke(): Any? = when (kind) {
        0 -> stringValue()
        // Mode 0 opens the preferences file in private mode.
        1 -> (captured as PreferencesSource).a.getSharedPreferences("DefaultPrefsRepository", 0)
        2 -> ((captured as ComponentMarker) as BuilderComponent).a().n()
        // Side-effect kinds return Unit, so every branch of invoke still yields a value.
        3 -> { runAction(); Unit }
        4 -> (captured as NestedHolder).a.c
        5 -> { runAction(); Unit }
        6 -> { runAction(); Unit }
        7 -> { runAction(); Unit }
        8 -> { runAction(); Unit }
        9 -> { runAction(); Unit }
        10 -> { runAction(); Unit }
        11 -> {
            val view = (captured as ChallengeActivity).layoutInflater.inflate(com.ravn.freebee.R.layout.stripe_challenge_submit_dialog, null, false)
            // The binding requires the progress bar, and a missing one throws with the resource
            // name. The root is then cast to FrameLayout, so a different root type throws
            // ClassCastException.
            val progress = ViewBindings.findChildViewById(view, com.ravn.freebee.R.id.progress_bar)
                as com.google.android.material.progressindicator.CircularProgressIndicator?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.ravn.freebee.R.id.progress_bar)}")
            ChallengeSubmitDialogBinding(view as android.widget.FrameLayout, progress)
        }
        12 -> {
            val view = (captured as com.stripe.android.ui.core.cardscan.CardScanActivity).layoutInflater.inflate(com.ravn.freebee.R.layout.stripe_activity_card_scan, null, false)
            // The lookup only checks that the container exists. The binding keeps just the root
            // layout.
            ViewBindings.findChildViewById(view, com.ravn.freebee.R.id.fragment_container) as androidx.fragment.app.FragmentContainerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.ravn.freebee.R.id.fragment_container)}")
            val root = view as androidx.constraintlayout.widget.ConstraintLayout
            CardScanBinding(root)
        }
        13 -> booleanValue()
        14 -> { runAction(); Unit }
        15 -> { runAction(); Unit }
        16 -> booleanValue()
        17 -> (captured as UiValue).value
        // Builds the view model through the provider, using a factory made from the host
        // activity's application. The result is cast to CardViewModel.
        18 -> { val f = ViewModelProvider.e; val host = captured as FragmentActivity; val application = host.application; ViewModelProvider(host, CardViewModelFactory(application)).w(CardViewModel::class.java) as CardViewModel }
        19 -> { runAction(); Unit }
        20 -> booleanValue()
        21 -> stringValue()
        22 -> { runAction(); Unit }
        // Adds Referer only when p0 is non-null. Map plus lets the right side win, so if the
        // factory map has Referer "a" and p0 is "b", the result holds "b".
        23 -> { val state = captured as CardRequestSource; val client = buildMap<String, String> { state.d.p0?.let { put("Referer", it) } }; RequestHeadersFactory().a(RequestOptions.f) + client }
        24 -> stringValue()
        // The requested bit rate is clamped to the codec's supported range: a range of 1000..5000
        // turns a request of 8000 into 5000. If the capability lookup throws, the failure is
        // logged and the request is kept. The format takes entry.f as the MIME type and entry.b
        // and entry.c as width and height, with a key-frame interval of 6 seconds.
        25 -> { val e = captured as SimpleVideoEncoder; val entry = e.b; var bitRate = entry.e; try { val codecInfo = e.d.codecInfo.getCapabilitiesForType(entry.f); val videoCaps = codecInfo.videoCapabilities; if (!videoCaps.bitrateRange.contains(bitRate)) { e.a.logger.log(SentryLevel.DEBUG, "Encoder doesn't support the provided bitRate: " + bitRate + ", the value will be clamped to the closest one"); bitRate = videoCaps.bitrateRange.clamp(bitRate) } } catch (t: Throwable) { e.a.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", t) }; val format = android.media.MediaFormat.createVideoFormat(entry.f, entry.b, entry.c); format.setInteger("color-format", 2130708361); format.setInteger("bitrate", bitRate); format.setFloat("frame-rate", entry.d); format.setInteger("i-frame-interval", 6); format }
        // Under kind 26 the inner switch always takes the array branch.
        26 -> when (kind) { 26 -> ArrayIterators.r0(captured as Array<*>); else -> (captured as Iterable<*>).iterator() }
        // Under kind 27 the inner switch always takes the Iterable branch.
        27 -> when (kind) { 26 -> ArrayIterators.r0(captured as Array<*>); else -> (captured as Iterable<*>).iterator() }
        28 -> DescriptorNameRenderer.a((captured as KCallableImpl).g())
        else -> KParameterHolder(captured as KParameterImpl)
    }

    /**
     * Handles kinds 3, 5 to 10, 14, 15 and 19. Any other kind, including 22, sets CardFlags.g to
     * true.
     */
    fun runAction() {
        when (kind) {
            3 -> {
                val handler = (captured as AddressElementViewModel).e
                val event = AddressFieldKey.a
                // When handler.b is null, no event is delivered.
                handler.b?.invoke(event)
            }
            5 -> (captured as ActionHolder).b()
            6 -> ((captured as SinkHolder).a as ConnectionsEventSink).a(ConnectionsEvent.m)
            7 -> ((captured as ScreenSheetFlow).a as EventSink).b(m4_2.q0)
            8 -> {
                val state = captured as CallbackState
                // Only `CallbackStateWithAction` states run a callback; every other state is a no-op.
                if (state is CallbackStateWithAction) {
                    state.a.invoke()
                }
            }
            9 -> ((captured as RecordingEventSink) as EventSink).b(i4_2.q0)
            10 -> (captured as StoredCallback).h.invoke()
            14 -> ((captured as ClickableElement) as ClickSource).f().invoke()
            // A null callback makes this kind a no-op.
            15 -> { val f = (captured as OptionalCallback).b; f?.invoke() }
            // Moves focus to the view held as c in the widget's view binding.
            19 -> { (captured as CardWidget).`getViewBinding$payments_core_release`().c.requestFocus() }
            else -> { (captured as CardFlags).g = true }
        }
    }
}
