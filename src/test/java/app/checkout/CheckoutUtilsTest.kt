/*
 * Runs the CheckoutUtils entry points under Robolectric. Each test calls one member with a small
 * real or stub input and checks only its visible result. The tests cover view installation, key
 * mapping, text-field transitions, cache flushing, JSON parsing and writing, work-manager setup,
 * protocol errors and the locale check. Several tests touch process-wide state: ConfigLoader's
 * cache map, BillingHolder's cache and flags, and the JVM default Locale.
 */
package app.checkout

import android.app.Activity
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.META_ALT_ON
import android.view.KeyEvent.META_SHIFT_ON
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.background.BackgroundDispatcher
import app.billing.ConfigLoader
import app.cards.CardBrand
import app.cards.CardRange
import app.cards.CardRangeBounds
import app.dispatch.Dispatcher
import app.host.HostContext
import app.reflect.descriptors.ClassDescriptor
import app.text.input.KeyCommand
import app.textfield.InputState
import app.threeds.ItemRecord
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckoutUtilsTest {
    /**
     * The Application that Robolectric supplies; it is the context for the test views and for the
     * work-manager host.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun givesNoClassParts() {
        // A descriptor named only "A" gets no supertypes from the collector, so the returned list
        // is empty.
        assertTrue(CheckoutUtils.classCollector.getSupertypes(ClassDescriptor("A")).isEmpty())
    }

    @Test
    fun installsOnFirstAttachAndDisposes() {
        val view = object : AbstractComposeView(app) {}
        // installFor runs before the view is attached, and the test keeps the returned function so
        // it can undo the install at the end.
        val dispose = CheckoutUtils.viewInstance.installFor(view)
        // This stub owner always reports RESUMED and ignores observers, so the lifecycle state
        // cannot hold composition back.
        view.setViewTreeLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = object : Lifecycle() {
                override val currentState = State.RESUMED
                override fun addObserver(observer: LifecycleObserver) {}
                override fun removeObserver(observer: LifecycleObserver) {}
            }
        })
        // Installing alone does not compose the view. Composition starts only once setContentView
        // attaches the view to an activity window.
        assertFalse(view.composed)
        Robolectric.setupActivity(Activity::class.java).setContentView(view)
        assertTrue(view.composed)
        // Calling the returned disposer tears down the composition that the attach created.
        dispose()
        assertFalse(view.composed)
    }

    @Test
    fun attachedViewWithoutLifecycleOwnerFails() {
        val view = object : AbstractComposeView(app) {}
        Robolectric.setupActivity(Activity::class.java).setContentView(view)
        // Here the view is attached first and its tree has no lifecycle owner, so installFor
        // throws IllegalStateException instead of returning a disposer.
        assertThrows(IllegalStateException::class.java) { CheckoutUtils.viewInstance.installFor(view) }
    }

    @Test
    fun mapsAltArrows() {
        // Wraps a platform key-down event, with the given key code and meta state, in a Compose
        // KeyEvent and passes it to the mapper.
        fun key(code: Int, meta: Int) = CheckoutUtils.emptyCollector.map(KeyEvent(android.view.KeyEvent(0, 0, ACTION_DOWN, code, 0, meta)))
        // Alt plus Shift with the left arrow selects to the line start, Alt with the up arrow goes
        // home, and a bare left arrow moves one character.
        assertEquals(KeyCommand.SELECT_LINE_LEFT, key(KEYCODE_DPAD_LEFT, META_ALT_ON or META_SHIFT_ON))
        assertEquals(KeyCommand.HOME, key(KEYCODE_DPAD_UP, META_ALT_ON))
        assertEquals(KeyCommand.LEFT_CHAR, key(KEYCODE_DPAD_LEFT, 0))
    }

    @Test
    fun lowersLabelAndHidesPlaceholderWhenUnfocusedEmpty() {
        var shown: List<Any>? = null
        // The slot lambda receives label progress, label colour, placeholder colour and
        // placeholder opacity. For an unfocused empty field, progress and opacity are both 0, the
        // label takes the second colour, and the placeholder takes the lambda's Color(3).
        CheckoutUtils.viewInstance.TextFieldTransition(InputState.UnfocusedEmpty, Color(1), Color(2), { Color(3) }, true) { progress, style, content, opacity ->
            shown = listOf(progress, style, content, opacity)
        }
        assertEquals(listOf(0f, Color(2), Color(3), 0f), shown)
    }

    @Test
    fun clearCacheFlushesCollectedPurchases() {
        // Seeds one entry in ConfigLoader's cache. clearCache moves that entry into
        // BillingHolder's cache and leaves the source map empty.
        ConfigLoader.cacheMap()["token"] = "details"
        CheckoutUtils.emptyCollector.clearCache()
        assertEquals("details", BillingHolder.cache["token"])
        assertTrue(ConfigLoader.cacheMap().isEmpty())
    }

    @Test
    fun parsesCardRangeAndRejectsMissingLength() {
        val json = JSONObject("""{"account_range_low":"4000","account_range_high":"4999","pan_length":16,"brand":"VISA","country":"FR"}""")
        // All five JSON fields map onto the CardRange, and the brand string "VISA" becomes
        // CardBrand.Visa.
        assertEquals(CardRange(CardRangeBounds("4000", "4999"), 16, CardBrand.Visa, "FR"), CheckoutUtils.emptyCollector.parse(json))
        // Once pan_length is removed, toCardRange returns null rather than a range with no length.
        json.remove("pan_length")
        assertNull(CheckoutUtils.toCardRange(json))
    }

    @Test
    fun thenCompletesWithNull() {
        // then on an empty map yields a task that has already completed successfully with a null
        // result.
        val task = CheckoutUtils.emptyCollector.then(mapOf<Any, Any>())
        assertTrue(task.isSuccessful)
        assertNull(task.result)
    }

    @Test
    fun createsWorkManagerOnBackgroundDispatcher() {
        val background = BackgroundDispatcher()
        // The handle keeps the host's application as its context and uses the given background
        // dispatcher as its request executor. Its runner allows one worker.
        val handle = CheckoutUtils.createWorkManager(HostContext(app), Dispatcher(), background)
        assertSame(app, handle.context)
        assertSame(background, handle.requestExecutor)
        assertEquals(1, handle.workRunner.maxWorkers)
    }

    @Test
    fun buildsProtocolErrors() {
        // For the same "{}" body, an invalid-format error carries code 203 and a missing-element
        // error carries code 201.
        assertEquals(203, CheckoutUtils.createInvalidFormatError("{}").code)
        assertEquals(201, CheckoutUtils.createMissingElementError("{}").code)
    }

    @Test
    fun specialCountryFollowsPrimaryLocale() {
        // The result follows the JVM default locale, which this test changes: UK counts as special
        // and US does not.
        Locale.setDefault(Locale.UK)
        assertTrue(CheckoutUtils.isSpecialCountry())
        Locale.setDefault(Locale.US)
        assertFalse(CheckoutUtils.isSpecialCountry())
    }

    @Test
    fun purchaseLoggingNeedsBillingLibrary() {
        // After enablePurchaseLogging, both the BillingHolder flag and the ConfigLoader flag stay
        // false.
        CheckoutUtils.enablePurchaseLogging(app)
        assertFalse(BillingHolder.enabled.get())
        assertFalse(ConfigLoader.isEnabled().get())
    }

    @Test
    fun writesLineItems() {
        // Each ItemRecord becomes an object with the keys name, id, criticalityIndicator and data
        // in that order, and data is a nested object.
        val items = listOf(ItemRecord("n", "1", true, mapOf("k" to "v")))
        assertEquals("""[{"name":"n","id":"1","criticalityIndicator":true,"data":{"k":"v"}}]""", CheckoutUtils.toJsonArray(items).toString())
        // A null list gives null, not an empty array.
        assertNull(CheckoutUtils.toJsonArray(null))
    }
}
