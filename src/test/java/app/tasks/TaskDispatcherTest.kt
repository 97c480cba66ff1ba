/*
 * Tests TaskDispatcher, a Runnable whose first constructor argument, a kind, picks which task run
 * performs on the objects that follow. The kinds span crash reporting, report sending, intents,
 * task completion, map callbacks, activity finishing, item tracking, cache flushing, app release,
 * background messages, web view channels and reporter integrations. Each test builds the objects
 * for one kind, runs the dispatcher on the test thread unless noted, and checks the side effect on
 * those objects or on shared static lists.
 */
package app.tasks

import android.app.Activity
import android.content.Intent
import apps.AppInstance
import cache.CacheStore
import callback.ResultForwarder
import channel.*
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.bindgen.Expected
import com.mapbox.common.*
import com.mapbox.maps.renderer.*
import com.sun.net.httpserver.HttpServer
import db.*
import functions.Callback
import integrations.IntegrationRegistry
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.sentry.*
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.TransportState
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.transport.TransportGate
import java.io.IOException
import java.net.InetSocketAddress
import java.util.LinkedList
import java.util.concurrent.*
import java.util.zip.GZIPInputStream
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import payment.PaymentSheetHost
import priority.Priority
import registry.TrackerRegistry
import reports.ReportQueue
import stream.ListPublisher
import tracking.*
import webview.*
import workers.Workers

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    /**
     * With a single worker thread, taskCount shows how many tasks UserMetadata scheduled.
     */
    private val executor = Executors.newFixedThreadPool(1) as ThreadPoolExecutor
    /**
     * core nests the controller and the user metadata, and the tests reach both through
     * core.controller.
     */
    private val core = CrashCore(CrashController(UserMetadata(Workers(executor))))

    @Test
    fun marksTheSession() {
        // Kind 0 takes the controller itself and stores the session id on it.
        TaskDispatcher(0, core.controller, "s1").run()
        assertEquals("s1", core.controller.currentSessionId)
    }

    @Test
    fun storesAChangedUserIdOnce() {
        // The id is trimmed, so the second call sees no change and schedules nothing, which leaves
        // one task.
        TaskDispatcher(1, core, "  u1 ").run()
        TaskDispatcher(1, core, "u1").run()
        // Shutting down and waiting lets the scheduled write finish before storedUserId is read.
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(1L, executor.taskCount)
        assertEquals("u1", core.controller.userMetadata.storedUserId)
    }

    @Test
    fun logsANonFatalOnlyWithSettings() {
        // With no settingsProvider, the exception is not handled. Only the on-demand counters are
        // copied into internal keys, as 2 recorded and 0 dropped.
        core.onDemandCounters.first.set(2)
        val error = IOException()
        TaskDispatcher(2, core, error).run()
        assertEquals(mapOf("com.crashlytics.on-demand.recorded-exceptions" to "2", "com.crashlytics.on-demand.dropped-exceptions" to "0"), core.controller.internalKeys)
        assertTrue(core.controller.handledExceptions.isEmpty())
        // Once any settings object is present, the exception is recorded together with the current
        // thread name and true.
        core.controller.settingsProvider = Any()
        TaskDispatcher(2, core, error).run()
        assertEquals(Triple(Thread.currentThread().name, error, true), core.controller.handledExceptions.single())
    }

    @Test
    fun forceSendsAtHighestPriorityAndAlwaysReleases() {
        val latch = CountDownLatch(2)
        // The first queue wraps a transport with DEFAULT priority and the second does not, yet the
        // latch is counted down for both.
        TaskDispatcher(3, ReportQueue(TransportImpl(TransportContext("cct", Priority.DEFAULT))), latch).run()
        TaskDispatcher(3, ReportQueue("other"), latch).run()
        assertEquals(0L, latch.count)
        // The last upload uses the context raised to HIGHEST and is marked as attempt 1.
        val (context, attempt) = SendRuntime.getInstance().uploader.uploads.last()
        assertEquals(Priority.HIGHEST, context.priority)
        assertEquals(1, attempt)
    }

    @Test
    fun handsTheIntentOn() {
        val handled = ArrayList<Intent>()
        val intent = Intent("a")
        // Kind 4 passes the intent to the handler as it is.
        TaskDispatcher(4, receiver.IntentHandler { handled.add(it) }, intent).run()
        assertEquals(listOf(intent), handled)
    }

    @Test
    fun completesWithTheLoadedResultOrItsException() {
        val ok = TaskCompletionSource<Any?>()
        val failed = TaskCompletionSource<Any?>()
        // Kind 5 completes the task with the loader's value, or fails it with the exception the
        // loader throws.
        TaskDispatcher(5, loader.ResultLoader { 42 }, ok).run()
        TaskDispatcher(5, loader.ResultLoader { throw IOException("x") }, failed).run()
        assertEquals(42, ok.task.result)
        assertEquals("x", failed.task.exception!!.message)
    }

    @Test
    fun deliversToTheDelegate() {
        val inner = ResultForwarder(null)
        val outer = ResultForwarder(inner)
        // Kind 6 delivers the result to the inner forwarder that outer was built with, not to
        // outer.
        TaskDispatcher(6, outer, "r").run()
        assertEquals("r", inner.result)
        assertNull(outer.result)
    }

    @Test
    fun forwardsMapCallbacks() {
        val seen = ArrayList<Any?>()
        // A real map entry is used so that kind 7 can set its value in place.
        val entry = mutableMapOf<Any, Any>("o" to LifecycleState.STOPPED).entries.first()
        TaskDispatcher(7, entry, LifecycleState.STARTED).run()
        TaskDispatcher(8, Callback { seen.add(it) }, LifecycleState.STOPPED).run()
        // Kind 9 passes on the value held by Expected, which is true here.
        TaskDispatcher(9, BatteryMonitorObserver { seen.add(it.value) }, Expected<String, Boolean>(null, true)).run()
        TaskDispatcher(10, MovementModeObserver { seen.add(it.mode) }, MovementInfo("walking")).run()
        // Kind 11 logs the message under the tag Mapbox, and the level WARNING becomes log
        // priority 5, android.util.Log.WARN.
        TaskDispatcher(11, LoggingLevel.WARNING, "low memory").run()
        val listeners = LinkedList<Any?>()
        // Kind 12 adds the listener to the list, and kind 13 notifies each listener in the set
        // with the error.
        TaskDispatcher(12, listeners, RendererSetupErrorListener { seen.add(it) }).run()
        TaskDispatcher(13, HashSet(listeners), RendererError.NO_SURFACE).run()
        assertEquals(LifecycleState.STARTED, entry.value)
        assertEquals(listOf(LifecycleState.STOPPED, true, "walking", RendererError.NO_SURFACE), seen)
        assertEquals(5, ShadowLog.getLogsForTag("Mapbox").single().type)
    }

    @Test
    fun finishesThePaymentSheetWhenHeld() {
        val host = PaymentSheetHost()
        // An empty reference leaves the host untouched. When an activity is held, kind 14 finishes
        // it and marks the host.
        TaskDispatcher(14, Ref.ObjectRef<Activity>(), host).run()
        assertFalse(host.activityFinished)
        val ref = Ref.ObjectRef<Activity>().apply { element = Robolectric.buildActivity(Activity::class.java).setup().get() }
        TaskDispatcher(14, ref, host).run()
        assertTrue(ref.element.isFinishing && host.activityFinished)
    }

    @Test
    fun appliesTheStateBetweenItsCallbacks() {
        val seen = ArrayList<Any?>()
        lateinit var item: TrackedItem
        // item is lateinit because both callbacks read item.state.
        val state = ItemState(1, null) { seen.add(item.state) }
        item = TrackedItem { seen.add(item.state) }
        // The item's own callback runs before the state is set and sees null. The state's callback
        // runs after and sees the state.
        TaskDispatcher(15, item, state).run()
        assertEquals(listOf(null, state), seen)
    }

    @Test
    fun activatesAnItemAndDropsAnInactiveOnesId() {
        val registry = TrackerRegistry()
        // old's status source answers true, and item's answers false.
        val old = TrackedItem {}.apply { state = ItemState("a", Pair(StatusSource { true }, null)) {} }
        val item = TrackedItem {}.apply { state = ItemState("b", Pair(StatusSource { false }, null)) {} }
        registry.active.add(old)
        registry.pending.add(item)
        registry.byId["b"] = item
        // Kind 16 moves item from pending to active. Its status source answers false, so its id b
        // is dropped from byId, while old keeps a.
        TaskDispatcher(16, registry, item).run()
        assertEquals(setOf(old, item), registry.active)
        assertTrue(registry.pending.isEmpty())
        assertEquals(mapOf<Any?, Any?>("a" to old), registry.byId)
    }

    @Test
    fun sendsTheListToTheSink() {
        val sink = ListSink()
        // The whole list is sent to the sink as a single item.
        TaskDispatcher(17, ListPublisher(sink), listOf(1)).run()
        assertEquals(listOf(listOf(1)), sink.sent)
    }

    @Test
    fun clearsTheCacheOnlyAfterAFlush() {
        val file = kotlin.io.path.createTempFile().toFile()
        CacheStore.entries.add("k")
        val failed = TaskCompletionSource<Any?>()
        // Given a directory, the flush fails: the task gets the exception and the static entries
        // are kept.
        TaskDispatcher(18, CacheStore(file.parentFile), failed).run()
        assertEquals(listOf("k"), CacheStore.entries)
        assertNotNull(failed.task.exception)
        // Given the file, the entries are written to it and then cleared.
        TaskDispatcher(18, CacheStore(file), TaskCompletionSource<Any?>()).run()
        assertEquals("k", file.readText())
        assertTrue(CacheStore.entries.isEmpty())
    }

    @Test
    fun releasesTheNamedApp() {
        // Registers an app named x for the release to find.
        AppInstance("x")
        val ok = TaskCompletionSource<Any?>()
        val failed = TaskCompletionSource<Any?>()
        // This constructor takes no kind. The first release succeeds, and a second release of the
        // same name fails with IllegalStateException.
        TaskDispatcher(ok, "x").run()
        TaskDispatcher(failed, "x").run()
        assertNull(ok.task.exception)
        assertTrue(failed.task.exception is IllegalStateException)
    }

    @Test
    fun queuesTheBackgroundMessage() {
        val latch = CountDownLatch(1)
        val intent = Intent("m")
        // Kind 20 queues the intent on the background service's message list and counts the latch
        // down.
        TaskDispatcher(20, intent, latch).run()
        assertEquals(intent, FlutterFirebaseMessagingBackgroundService.y.messages.last())
        assertEquals(0L, latch.count)
    }

    @Test
    fun postsTheJavaScriptMessage() {
        val sent = ArrayList<Any?>()
        // The messenger records the channel name and the message, then replies with a success
        // list.
        val channel = JsChannel("js", ChannelApi(ApiRegistrar().apply { messenger = Messenger { name, message, reply -> sent.add(name); sent.add(message); reply(listOf("ok")) } }))
        TaskDispatcher(21, channel, "hi").run()
        // The message carries the channel object and the text.
        assertEquals(listOf("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", listOf(channel, "hi")), sent)
    }

    @Test
    fun runsTheReporterSteps() {
        val options = SentryOptions().apply { flushTimeoutMillis = 7 }
        val observers = ObserverList()
        val pool = Executors.newSingleThreadExecutor()
        val scopes = FlushableScopes()
        val lifecycle = AppLifecycleIntegration()
        val state = TransportState()
        // Kind 22 adds the observer, 23 shuts the executor down, and 24 flushes scopes with the
        // options' flush timeout. Kind 27 updates the transport state as the assertions check, and
        // 28 gives the lifecycle integration the scopes.
        TaskDispatcher(22, observers, ScopeObserver()).run()
        TaskDispatcher(23, OptionsHolder(options), ClosableExecutor(pool)).run()
        TaskDispatcher(24, scopes, options).run()
        TaskDispatcher(27, state, object : TransportGate { override fun a() {}; override fun j() = "limiter" }).run()
        TaskDispatcher(28, lifecycle, scopes).run()
        assertEquals(1, observers.observers.size)
        assertTrue(pool.isShutdown)
        assertEquals(listOf(7L), scopes.flushTimeouts)
        assertEquals("limiter", state.x)
        assertFalse(state.y.get())
        assertEquals(scopes, lifecycle.scopes)
    }

    @Test
    fun installsTheShutdownHook() {
        val hook = Thread()
        // Kind 25 registers the hook with the runtime. Removing it afterwards proves it was added
        // and keeps it out of later tests.
        TaskDispatcher(25, ShutdownHookIntegration(Runtime.getRuntime(), hook), SentryOptions()).run()
        assertTrue(Runtime.getRuntime().removeShutdownHook(hook))
        assertTrue("ShutdownHook" in IntegrationRegistry.names)
    }

    @Test
    fun uploadsTheEnvelopeToTheSpotlightSetting() {
        val received = ArrayList<String>()
        // Port 0 lets the system pick a free port, and the handler unzips each request body it
        // receives.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/stream") { exchange ->
            received.add(GZIPInputStream(exchange.requestBody).reader().readText())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        val options = SentryOptions().apply { spotlightConnectionUrl = "http://127.0.0.1:${server.address.port}/stream" }
        val event = SentryEvent()
        // Kind 26 posts the gzipped envelope to spotlightConnectionUrl. With null options nothing
        // arrives, so exactly one body is received.
        TaskDispatcher(26, SpotlightIntegration(options, NoOpLogger.getInstance()), SentryEnvelope.from(options.serializer, event, null)).run()
        TaskDispatcher(26, SpotlightIntegration(null, NoOpLogger.getInstance()), SentryEnvelope.from(options.serializer, event, null)).run()
        server.stop(0)
        // The received body contains the event id.
        assertTrue(received.single().contains(event.eventId.toString()))
    }

    @Test
    fun takesTheChoreographerOnlyOnALooperThread() {
        val onMain = SentryFrameMetricsCollector()
        val elsewhere = SentryFrameMetricsCollector()
        // Under Robolectric the test thread has a looper, so kind 29 gets a choreographer. A plain
        // thread has no looper and leaves the choreographer null.
        TaskDispatcher(29, onMain, NoOpLogger.getInstance()).run()
        // Kind -1 serves as the Runnable for a new thread, and join waits for it before the
        // checks.
        Thread(TaskDispatcher(-1, elsewhere, NoOpLogger.getInstance())).apply { start(); join() }
        assertNotNull(onMain.choreographer)
        assertNull(elsewhere.choreographer)
    }
}
