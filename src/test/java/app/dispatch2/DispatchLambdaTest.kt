/*
 * Checks DispatchLambda, which takes one captured object and an integer kind and, when invoked
 * with no arguments, reads a value from the capture, fires one of its callbacks or builds an
 * Android object from it. The tests group kinds by what they do and compare results or recorded
 * side effects, with Robolectric supplying the application, preferences, views and activities.
 */
package app.dispatch2

import android.media.MediaFormat
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ravn.freebee.R
import com.stripe.android.view.CardNumberEditText
import cp.CallbackState
import cp.CallbackStateWithAction
import cp.RecordingEventSink
import cv.Flows
import cv.UiValue
import dq.ClickableElement
import dq.OptionalCallback
import en.ComponentMarker
import ep.ConnectionsEvent
import ep.ConnectionsEventSink
import ep.StoredCallback
import eq.FlagElement
import io.PreferencesSource
import io.sentry.android.replay.video.SimpleVideoEncoder
import ip.ChallengeSubmitDialogBinding
import jo.AddressElementViewModel
import jo.AddressFieldKey
import kotlinx.coroutines.flow.MutableStateFlow
import lq.CardContext
import lq.CardFlags
import lq.CardRequestSource
import lq.CardWidget
import oo.BuilderComponent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.PaymentConfig
import qo.NestedHolder
import rp.ChallengeActivity
import so.ActionHolder
import so.ScreenSheetFlow
import so.SinkHolder
import ss.KCallableImpl
import ss.KParameterHolder
import ss.KParameterImpl
import u.PluginBinding
import vp.CardScanBinding
import wp.FormStateFlag

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Builds and invokes at once, returning whatever the kind produces.
     */
    private fun run(captured: Any?, kind: Int) = DispatchLambda(captured, kind).invoke()

    @Test fun valuesAreReadFromTheCaptured() {
        val component = object : ComponentMarker, BuilderComponent { override fun a() = oo.b_2 { "built" } }
        // Kinds 0, 2, 4, 13, 16, 17 and 28 return a held value, while 26 and 27 return iterators
        // over an array and a list.
        assertEquals(listOf("x", "built", 4, true, false, 17, "pm", 1, "d"),
            listOf(run(StringHolder("x"), 0), run(component, 2), run(NestedHolder(qo.k_2(4)), 4), run(FormStateFlag(true), 13), run(FlagElement(MutableStateFlow(false)), 16),
                run(UiValue(17), 17), (run(arrayOf("pm"), 26) as Iterator<*>).next(), (run(listOf(1), 27) as Iterator<*>).next(), run(KCallableImpl("d"), 28)))
        val parameter = KParameterImpl("p")
        // Kind 29 wraps the very parameter instance it was given.
        assertSame(parameter, (run(parameter, 29) as KParameterHolder).parameter)
    }

    @Test fun actionsFireTheirEvents() {
        val sink = RecordingEventSink()
        val fired = mutableListOf<Any?>()
        val form = AddressElementViewModel(UiValue())
        // This first kind 3 run happens before a listener is attached to the form, so
        // AddressFieldKey.a appears only once in fired, from the run inside the list.
        run(form, 3)
        form.e.b = { fired += it }
        val flag = CardFlags()
        // Captures without an action, such as CallbackState() and OptionalCallback(null), add
        // nothing; the sheet flow and the sink record their events in sink rather than in fired.
        listOf(form to 3, ActionHolder { fired += 5 } to 5, SinkHolder(ConnectionsEventSink { fired += it }) to 6, ScreenSheetFlow(null, Flows.flowOf(null), false, sink) to 7, CallbackStateWithAction { fired += 8 } to 8,
            CallbackState() to 8, sink to 9, StoredCallback { fired += 10 } to 10, ClickableElement { fired += 14 } to 14, OptionalCallback(null) to 15, OptionalCallback { fired += 15 } to 15, flag to 22)
            .forEach { (captured, kind) -> run(captured, kind) }
        assertEquals(listOf(AddressFieldKey.a, 5, ConnectionsEvent.m, 8, 10, 14, 15), fired)
        assertEquals(listOf(cp.m4_2.q0, cp.i4_2.q0), sink.events)
        assertTrue(flag.g)
    }

    @Test fun androidValues() {
        // Kind 1 returns the same preferences object as opening DefaultPrefsRepository with mode
        // 0.
        assertSame(app.getSharedPreferences("DefaultPrefsRepository", 0), run(PreferencesSource(app), 1))
        assertEquals(app.packageName + ".flutter.share_provider", run(PluginBinding(app), 24))
        val field = EditText(app)
        // Kind 19 moves focus into the bound field.
        run(CardWidget(lq.CardBinding(field)), 19)
        assertTrue(field.isFocused)
        assertEquals(true, run(CardNumberEditText(app, null).apply { O0 = true }, 20))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Kind 18 hands back the same object on repeated calls for one activity.
        assertSame(run(activity, 18), run(activity, 18))
        // Kind 23 includes the charset header in both cases and adds a referer only when the
        // request source has one.
        assertEquals(mapOf("Accept-Charset" to "UTF-8", "Referer" to "https://shop"), run(CardRequestSource(lq.RequestSource("https://shop")), 23))
        assertEquals(mapOf("Accept-Charset" to "UTF-8"), run(CardRequestSource(lq.RequestSource(null)), 23))
    }

    @Test fun thePublishableKeyNeedsThePreferences() {
        // PaymentConfig.c is shared state, so it is cleared before and after to keep tests
        // independent; with nothing stored, kind 21 throws.
        PaymentConfig.c = null
        assertThrows(IllegalStateException::class.java) { run(CardContext(app), 21) }
        payments.PreferenceStore(app).prefs.edit().putString("key_publishable_key", "pk_1").commit()
        // After the key is saved under key_publishable_key, kind 21 returns it and it is readable
        // from PaymentConfig.c afterwards.
        assertEquals("pk_1", run(CardContext(app), 21))
        assertEquals("pk_1", PaymentConfig.c?.a)
        PaymentConfig.c = null
    }

    @Test fun bindingsFindTheirViews() {
        // Kinds 11 and 12 inflate the view bindings of launched activities; the checks confirm the
        // expected views are found.
        assertNotNull((run(Robolectric.buildActivity(ChallengeActivity::class.java).setup().get(), 11) as ChallengeSubmitDialogBinding).b)
        val scan = Robolectric.buildActivity(com.stripe.android.ui.core.cardscan.CardScanActivity::class.java).setup().get()
        assertNotNull((run(scan, 12) as CardScanBinding).a.findViewById<android.view.View>(R.id.fragment_container))
    }

    @Test fun theReplayFormatWithoutCodecInfo() {
        // Kind 25 copies width, height and bitrate from the encoder settings into the MediaFormat,
        // alongside a colour format and an i-frame interval of 6.
        val format = run(SimpleVideoEncoder(io.sentry.android.core.SentryAndroidOptions(), SimpleVideoEncoder.Settings(320, 240, 1f, 5, "video/avc"), null), 25) as MediaFormat
        assertEquals(listOf(320, 240, 5, 2130708361, 6), listOf("width", "height", "bitrate", "color-format", "i-frame-interval").map(format::getInteger))
    }
}
