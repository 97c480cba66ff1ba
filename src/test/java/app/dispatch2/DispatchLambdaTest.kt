package app.dispatch2

import android.media.MediaFormat
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ravn.freebee.R
import com.stripe.android.view.CardNumberEditText
import cv.UiValue
import eq.FlagElement
import io.sentry.android.replay.video.c_2
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.PaymentConfig

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun run(captured: Any?, kind: Int) = DispatchLambda(captured, kind).invoke()

    @Test fun valuesAreReadFromTheCaptured() {
        val component = object : en.a_2, oo.c_2 { override fun a() = oo.b_2 { "built" } }
        assertEquals(listOf("x", "built", 4, true, false, 17, "pm", 1, "d"),
            listOf(run(StringHolder("x"), 0), run(component, 2), run(qo.l_2(qo.k_2(4)), 4), run(wp.r1_2(true), 13), run(FlagElement(MutableStateFlow(false)), 16),
                run(UiValue(17), 17), (run(arrayOf("pm"), 26) as Iterator<*>).next(), (run(listOf(1), 27) as Iterator<*>).next(), run(ss.d0_2("d"), 28)))
        val parameter = ss.h0_2("p")
        assertSame(parameter, (run(parameter, 29) as ss.g0_2).parameter)
    }

    @Test fun actionsFireTheirEvents() {
        val sink = cp.n4_2()
        val fired = mutableListOf<Any?>()
        val form = jo.v0_2(UiValue())
        run(form, 3)
        form.e.b = { fired += it }
        val flag = lq.m3_2()
        listOf(form to 3, so.d_2 { fired += 5 } to 5, so.m_2(ep.g_2 { fired += it }) to 6, so.q_2(null, com.bumptech.glide.c_2.E0(null), false, sink) to 7, cp.r2_2 { fired += 8 } to 8,
            cp.u2_2() to 8, sink to 9, ep.r_2 { fired += 10 } to 10, dq.k_2 { fired += 14 } to 14, dq.f_2(null) to 15, dq.f_2 { fired += 15 } to 15, flag to 22)
            .forEach { (captured, kind) -> run(captured, kind) }
        assertEquals(listOf(jo.p_2.a, 5, ep.b0_2.m, 8, 10, 14, 15), fired)
        assertEquals(listOf(cp.m4_2.q0, cp.i4_2.q0), sink.events)
        assertTrue(flag.g)
    }

    @Test fun androidValues() {
        assertSame(app.getSharedPreferences("DefaultPrefsRepository", 0), run(io.m_2(app), 1))
        assertEquals(app.packageName + ".flutter.share_provider", run(u.i_2(app), 24))
        val field = EditText(app)
        run(lq.i0_2(lq.CardBinding(field)), 19)
        assertTrue(field.isFocused)
        assertEquals(true, run(CardNumberEditText(app, null).apply { O0 = true }, 20))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertSame(run(activity, 18), run(activity, 18))
        assertEquals(mapOf("Accept-Charset" to "UTF-8", "Referer" to "https://shop"), run(lq.l3_2(lq.RequestSource("https://shop")), 23))
        assertEquals(mapOf("Accept-Charset" to "UTF-8"), run(lq.l3_2(lq.RequestSource(null)), 23))
    }

    @Test fun thePublishableKeyNeedsThePreferences() {
        PaymentConfig.c = null
        assertThrows(IllegalStateException::class.java) { run(lq.j2_2(app), 21) }
        payments.PreferenceStore(app).prefs.edit().putString("key_publishable_key", "pk_1").commit()
        assertEquals("pk_1", run(lq.j2_2(app), 21))
        assertEquals("pk_1", PaymentConfig.c?.a)
        PaymentConfig.c = null
    }

    @Test fun bindingsFindTheirViews() {
        assertNotNull((run(Robolectric.buildActivity(rp.w_2::class.java).setup().get(), 11) as ip.b_2).b)
        val scan = Robolectric.buildActivity(com.stripe.android.ui.core.cardscan.CardScanActivity::class.java).setup().get()
        assertNotNull((run(scan, 12) as vp.a_2).a.findViewById<android.view.View>(R.id.fragment_container))
    }

    @Test fun theReplayFormatWithoutCodecInfo() {
        val format = run(c_2(io.sentry.android.core.SentryAndroidOptions(), c_2.Settings(320, 240, 1f, 5, "video/avc"), null), 25) as MediaFormat
        assertEquals(listOf(320, 240, 5, 2130708361, 6), listOf("width", "height", "bitrate", "color-format", "i-frame-interval").map(format::getInteger))
    }
}
