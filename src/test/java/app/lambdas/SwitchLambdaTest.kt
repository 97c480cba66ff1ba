/*
 * Exercises SwitchLambda, which takes a target and an integer kind and, when invoked with no
 * arguments, does one thing chosen by the kind. It may build a value from the target, evaluate a
 * condition on it, or run a side effect on it. Each test builds a target, calls run, and checks
 * either the returned value or the target's changed state. Robolectric supplies the application
 * that shared preferences and animators need.
 */
package app.lambdas

import activities.ActivityCheck
import analytics.TrackedSession
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ComponentName
import androidx.lifecycle.*
import cardranges.*
import com.mapbox.common.Value
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.networking.PaymentAnalyticsEvent.*
import core.SessionIds
import kotlinx.coroutines.flow.MutableStateFlow
import layers.LayerSpec
import links.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.PaymentConfig
import properties.StyleProperty
import routes.*
import signals.SignalChannel

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * Builds a fresh SwitchLambda on every call, so nothing carries over between kinds except what
     * the targets themselves hold.
     */
    fun run(kind: Int, target: Any?) = SwitchLambda(target, kind)()

    @Test fun rangeRepositoryTakesKeyFromPrefsOrGoesWithoutRemote() {
        val events = mutableListOf<Any>()
        val factory = RangeRepositoryFactory(getApplication()) { e, v -> events += e; events += v }
        // Before any publishable key is stored, kind 17 gives a repository with no remote source
        // and reports the key as unavailable. The first two entries of the events list show this.
        assertTrue((run(17, factory) as RangeRepository).remote is NullRangeSource)
        // Stores the key under the preferences file and name that kind 17 reads, so the second run
        // must build a remote source with it.
        getApplication().getSharedPreferences("payment_config", 0).edit().putString("key_publishable_key", "pk_1").commit()
        val repo = run(17, factory) as RangeRepository
        assertEquals("pk_1", ((repo.remote as RemoteRangeSource).options.apiKey))
        // The local source shares the repository's own reporter rather than holding a separate
        // one.
        assertSame(repo.reporter, (repo.local as LocalRangeSource).reporter)
        // Kind 17 also leaves the key in the PaymentConfig singleton, so this check relies on the
        // run just above having set it.
        assertEquals("pk_1", PaymentConfig.instance!!.publishableKey)
        assertEquals(listOf(CardMetadataPublishableKeyUnavailable, "pk_undefined", CardMetadataPublishableKeyAvailable, "pk_1"), events)
    }

    @Test fun buildsValues() {
        assertEquals(mapOf("id" to StyleProperty("id", "l"), "type" to StyleProperty("type", "fill")), run(10, LayerSpec("l", "fill", null)))
        assertEquals(StyleProperty("source", "s"), (run(10, LayerSpec("l", "fill", "s")) as Map<*, *>)["source"])
        assertEquals(Value("s"), (run(11, sources.SourceSpec("s", "vector")) as Map<*, *>)["id"])
        assertEquals(mapOf("type" to StyleProperty("type", "geojson")), run(12, geojson.GeoJsonSpec()))
        // The expected digits equal 1·2^64 + 2·2^32 + 3, so kind 5 places the three parts at those
        // positions.
        assertEquals("18446744082299486211", run(5, numbers.WideNumberParts(1, 2, 3)).toString())
        // A timestamp that is not a number yields -1 instead of an exception.
        assertEquals(-1L, run(18, JSONObject("{\"timestamp\":\"x\"}")))
        assertEquals(ui.ScreenOptions(false, true, "a", true), run(23, screens.ScreenState(false, "a", true)))
        assertEquals(ResolvedRoute("home"), run(26, RouteSpec(DefaultRouteResolver(mapOf("/h" to "home")), "/h")))
        // Each named argument in the path is wrapped in braces, so user/id becomes user/{id}.
        assertEquals("user/{id}", run(22, RouteTemplate("user/id", listOf(RouteArgument("id")))))
        // Formats the text with its argument: "a %d" with 1 gives "a 1".
        assertEquals("a 1", run(28, texts.TextValue("a %d", 1)))
        assertEquals(7, run(8, providers.LazyProvider { config.ConfigSnapshot(7) }))
        assertEquals("d", run(27, LinkActivity().apply { D0 = "d" }))
        assertEquals(3, run(20, 3))
        val owner = x1()
        // Two runs with the same owner must return the identical instance.
        assertSame(run(2, owner), run(2, owner))
    }

    @Test fun evaluates() {
        // Kind 0 is false when only parentCoordinates is given and true once both values are set.
        assertFalse(run(0, PopupHostLayout(parentCoordinates = 1)) as Boolean)
        assertTrue(run(0, PopupHostLayout(1, 2)) as Boolean)
        // Kind 6 accepts a component whose class name is the androidx FragmentActivity.
        assertTrue(run(6, ActivityCheck(ComponentName("p", "androidx.fragment.app.FragmentActivity"))) as Boolean)
        assertTrue(run(24, toggles.ToggleState(MutableStateFlow(true))) as Boolean)
    }

    @Test fun runsEffects() {
        // Seeds the handle with a stale session so the run has to replace it.
        val handle = SavedStateHandle().apply { this["STRIPE_ANALYTICS_LOCAL_SESSION"] = TrackedSession("old") }
        run(16, handle)
        // After kind 16 runs, the stored session carries the current SessionIds value.
        assertEquals(SessionIds.current.toString(), (handle["STRIPE_ANALYTICS_LOCAL_SESSION"] as TrackedSession).id)
        val set = AnimatorSet().apply { play(ValueAnimator.ofInt(0, 1).setDuration(1000)) }
        run(13, set)
        assertTrue(set.isStarted)
        run(15, animation.AnimationHost(set))
        // Kind 15 reaches the same set through the host and stops it, undoing the start done by
        // kind 13.
        assertFalse(set.isStarted)
        val activity = FinancialConnectionsSheetActivity().apply { viewModel.stateFlow.value = "s" }
        run(21, activity)
        assertEquals("s", activity.viewModel.closedState)
        val holder = ClearableHolder().apply { m = 1 }
        run(1, holder)
        assertNull(holder.m)
        val nav = navigation.NavigationState().also { run(4, it) }
        assertEquals(1, nav.refreshes)
        assertTrue(views.AnimatedView().also { run(14, it) }.running)
        var done = false
        run(25, tasks.PendingTask { done = true })
        assertTrue(done)
        val signals = SignalChannel()
        // Kind 99, outside the numbered cases used above, still acts: it sends one element to the
        // signal channel.
        run(99, signals)
        assertTrue(signals.channel.tryReceive().isSuccess)
    }
}
