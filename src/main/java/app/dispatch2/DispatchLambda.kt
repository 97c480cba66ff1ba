package app.dispatch2

import androidx.fragment.app.FragmentActivity

import androidx.viewbinding.ViewBindings
import cp.i0_2
import cp.i4_2
import cp.m4_2
import cp.n4_2
import cp.r2_2
import cp.u2_2

import cv.UiValue

import ep.b0_2

import eq.FlagElement

import io.sentry.SentryLevel
import jo.v0_2

import lq.a3_2
import lq.b3_2
import lq.j2_2
import lq.l3_2
import lq.m3_2

import payments.PaymentConfig
import payments.PreferenceStore
import ss.d0_2
import ss.h0_2
import ss.p1_2

import wp.r1_2


import z9.p0_2

// Several zero-argument lambdas merged into one class; [kind] selects which body runs on [captured].
class DispatchLambda(val captured: Any?, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    fun stringValue(): String = when (kind) {
        0 -> (captured as StringHolder).value
        21 -> {
            val ctx = (captured as j2_2).a
            // The configuration is cached in a static field. It is rebuilt from shared preferences
            // only while that field is null, and the rebuilt value is stored back.
            var c = PaymentConfig.c
            if (c == null) {
                val prefs = PreferenceStore(ctx).a
                val key = prefs.getString("key_publishable_key", null)
                // A stored publishable key is required, but the account id may be null.
                c = if (key != null) PaymentConfig(key, prefs.getString("key_account_id", null)) else null
                if (c == null) {
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                PaymentConfig.c = c
            }
            c.a
        }
        else -> (captured as u.i_2).n().packageName + ".flutter.share_provider"
    }

    fun booleanValue(): Boolean? = when (kind) {
        13 -> (captured as r1_2).k
        16 -> (captured as FlagElement).flag.value as Boolean?
        else -> (captured as com.stripe.android.view.CardNumberEditText).O0
    }

    override fun invoke(): Any? = when (kind) {
        0 -> stringValue()
        1 -> (captured as io.m_2).a.getSharedPreferences("DefaultPrefsRepository", 0)
        2 -> ((captured as en.a_2) as oo.c_2).a().n()
        3 -> { runAction(); Unit }
        4 -> (captured as qo.l_2).a.c
        5 -> { runAction(); Unit }
        6 -> { runAction(); Unit }
        7 -> { runAction(); Unit }
        8 -> { runAction(); Unit }
        9 -> { runAction(); Unit }
        10 -> { runAction(); Unit }
        11 -> {
            val view = (captured as rp.w_2).layoutInflater.inflate(com.ravn.freebee.R.layout.stripe_challenge_submit_dialog, null, false)
            // The progress bar is required, so a missing view throws and names its resource
            // instead of returning a partial binding.
            val progress = ViewBindings.findChildViewById(view, com.ravn.freebee.R.id.progress_bar)
                as com.google.android.material.progressindicator.CircularProgressIndicator?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.ravn.freebee.R.id.progress_bar)}")
            ip.b_2(view as android.widget.FrameLayout, progress)
        }
        12 -> {
            val view = (captured as com.stripe.android.ui.core.cardscan.CardScanActivity).layoutInflater.inflate(com.ravn.freebee.R.layout.stripe_activity_card_scan, null, false)
            // The cast result is discarded; this still fails fast with the resource name when the
            // container view is absent.
            ViewBindings.findChildViewById(view, com.ravn.freebee.R.id.fragment_container) as androidx.fragment.app.FragmentContainerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.ravn.freebee.R.id.fragment_container)}")
            val root = view as androidx.constraintlayout.widget.ConstraintLayout
            vp.a_2(root)
        }
        13 -> booleanValue()
        14 -> { runAction(); Unit }
        15 -> { runAction(); Unit }
        16 -> booleanValue()
        17 -> (captured as UiValue).value
        18 -> { val f = k.c_2.e; val host = captured as FragmentActivity; val application = host.application; k.c_2(host, a3_2(application)).w(b3_2::class.java) as b3_2 }
        19 -> { runAction(); Unit }
        20 -> booleanValue()
        21 -> stringValue()
        22 -> { runAction(); Unit }
        // The Referer header is added only when the state holds a non-null value.
        23 -> { val state = captured as l3_2; val client = r9.l_2.D(zr.d_2().also { h -> state.d.p0?.let { h.put("Referer", it) } }); l5.a_2().a(dk.c1_2.f) + client }
        24 -> stringValue()
        // A bitrate outside the codec's supported range is clamped to the nearest supported value.
        // If the capabilities can't be read, the error is only logged and the requested bitrate is
        // used unchanged.
        25 -> { val e = captured as io.sentry.android.replay.video.c_2; val entry = e.b; var bitRate = entry.e; try { val codecInfo = e.d.codecInfo.getCapabilitiesForType(entry.f); val videoCaps = codecInfo.videoCapabilities; if (!videoCaps.bitrateRange.contains(bitRate)) { e.a.logger.log(SentryLevel.DEBUG, "Encoder doesn't support the provided bitRate: " + bitRate + ", the value will be clamped to the closest one"); bitRate = videoCaps.bitrateRange.clamp(bitRate) } } catch (t: Throwable) { e.a.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", t) }; val format = android.media.MediaFormat.createVideoFormat(entry.f, entry.b, entry.c); format.setInteger("color-format", 2130708361); format.setInteger("bitrate", bitRate); format.setFloat("frame-rate", entry.d); format.setInteger("i-frame-interval", 6); format }
        // Kind 26 expects an array in `captured`, and kind 27 expects an Iterable.
        26 -> when (kind) { 26 -> p0_2.r0(captured as Array<*>); else -> (captured as Iterable<*>).iterator() }
        27 -> when (kind) { 26 -> p0_2.r0(captured as Array<*>); else -> (captured as Iterable<*>).iterator() }
        28 -> p1_2.a((captured as d0_2).g())
        else -> ss.g0_2(captured as h0_2)
    }

    fun runAction() {
        when (kind) {
            3 -> {
                val handler = (captured as v0_2).e
                val event = jo.p_2.a
                // If no handler is set, the event is dropped.
                handler.b?.invoke(event)
            }
            5 -> (captured as so.d_2).b()
            6 -> ((captured as so.m_2).a as ep.g_2).a(b0_2.m)
            7 -> ((captured as so.q_2).a as i0_2).b(m4_2.q0)
            8 -> {
                val state = captured as u2_2
                // Only `r2_2` states run a callback; every other state is a no-op.
                if (state is r2_2) {
                    state.a.invoke()
                }
            }
            9 -> ((captured as n4_2) as i0_2).b(i4_2.q0)
            10 -> (captured as ep.r_2).h.invoke()
            14 -> ((captured as dq.k_2) as bq.c_2).f().invoke()
            15 -> { val f = (captured as dq.f_2).b; f?.invoke() }
            19 -> { (captured as lq.i0_2).`getViewBinding$payments_core_release`().c.requestFocus() }
            else -> { (captured as m3_2).g = true }
        }
    }
}
