/*
 * Runs DispatchRunnable, which takes a target, payload, extra and integer kind, and on run
 * performs the action that the kind selects on the target. Each test builds the target for one
 * kind, runs it on the test thread and checks the target's state afterwards. The kinds cover
 * camera, video encoding, fonts, fragments, login, crash reporting, messaging and map progress.
 */
package camera.dispatch

import android.content.Intent
import android.graphics.*
import android.hardware.camera2.CameraCaptureSession
import android.media.MediaCodec
import android.os.Bundle
import android.view.*
import android.widget.FrameLayout
import androidx.fragment.app.*
import androidx.lifecycle.MediatorLiveData
import audio.*
import cameracore.*
import cameraimpl.*
import cameraimpl.CaptureListener
import emoji.FontRequestEmojiCompatConfig
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.common.*
import com.mapbox.maps.StylePackLoadProgress
import com.mapbox.maps.mapbox_maps.offline.*
import completer.*
import encoder.*
import login.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import video.*
import java.util.AbstractMap.SimpleEntry
import java.util.concurrent.*
import java.util.concurrent.atomic.*

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    // Runs each task inline, so work handed to this executor is finished before run returns and
    // assertions can follow at once.
    private val direct = Executor { it.run() }

    private fun run(kind: Int, target: Any?, payload: Any?, extra: Any?) = DispatchRunnable(target, payload, extra, kind).run()

    @Test
    fun captureListenerAddedAgainGetsTheNewExecutor() {
        val controller = CameraController()
        val listener = CaptureListener()
        DispatchRunnable(controller, listener, Executor {}, 0).run()
        // Kind 0 registers the listener with the controller's capture callbacks. Registering it
        // again keeps one entry but replaces its executor with the newer one.
        DispatchRunnable(controller, listener, direct, 0).run()
        assertEquals(setOf(listener), controller.captureCallbacks.callbacks)
        assertSame(direct, controller.captureCallbacks.executors[listener])
    }

    @Test
    fun screenFlashDeadlineIsThreeSecondsOn() {
        var deadline = 0L
        val completer = Completer()
        val before = System.currentTimeMillis()
        // Kind 1 gives the pipeline a deadline about three seconds after now and completes the
        // completer. The 3000 to 3100 ms window allows for time spent inside the call.
        run(1, CapturePipeline { at, _ -> deadline = at }, AtomicReference(ScreenFlashListener()), completer)
        assertTrue(deadline - before in 3000L..3100L && completer.future.isDone)
    }

    @Test
    fun inactiveZoomResetsTheRatioAndFails() {
        val zoom = ZoomControl(CameraController())
        zoom.zoomState.setZoomRatio(2f)
        val completer = Completer()
        // Kind 2 on an inactive zoom control resets the posted and applied ratio to 1 and fails
        // the completer instead of applying 3.
        run(2, zoom, completer, ZoomRequest(3f))
        assertEquals(1f, zoom.postedState.zoomRatio)
        assertTrue(completer.future.isCompletedExceptionally && zoom.zoomImpl.ratio == 1f)
    }

    @Test
    fun activeZoomAppliesTheRatio() {
        val zoom = ZoomControl(CameraController()).apply { active = true }
        // Once the control is active, ratio 3 reaches the zoom implementation and the controller's
        // session config is updated exactly once.
        run(2, zoom, Completer(), ZoomRequest(3f))
        assertTrue(zoom.zoomImpl.ratio == 3f && zoom.cameraController.sessionConfigUpdates == 1)
    }

    @Test
    fun surfacePreparedReachesTheDelegate() {
        var prepared: Surface? = null
        val delegate = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {}
            override fun onConfigureFailed(s: CameraCaptureSession) {}
            override fun onSurfacePrepared(s: CameraCaptureSession, surface: Surface) { prepared = surface }
        }
        val surface = Surface(SurfaceTexture(1))
        // Robolectric's Shadow.newInstanceOf supplies a session object to pass through; only the
        // surface is checked.
        val session = org.robolectric.shadow.api.Shadow.newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl")
        // Kind 3 forwards to the wrapped StateCallback's onSurfacePrepared, using the extra as the
        // surface.
        run(3, capture.SessionStateCallbackWrapper(delegate), session, surface)
        assertSame(surface, prepared)
    }

    @Test
    fun doneRequestIsNoLongerPending() {
        val monitor = requests.RequestMonitor()
        val done = CompleterFuture()
        monitor.pendingRequests.add(done)
        // Kind 4 removes the future passed as extra from the monitor's pending requests.
        run(4, monitor, null, done)
        assertTrue(monitor.pendingRequests.isEmpty())
    }

    @Test
    fun newSourceReplacesThePreviousOne() {
        val live = MediatorLiveData()
        val previous = ObservedData()
        run(5, holders.ObjectHolder(live, null), null, previous)
        val next = ObservedData()
        // Kind 5 treats the payload as the previous source and the extra as the new one, so the
        // second call leaves only next attached.
        run(5, holders.ObjectHolder(live, null), previous, next)
        assertEquals(setOf(next), live.sources)
    }

    @Test
    fun releasedProcessorRunsOnlyItsReleasedBranch() {
        val ran = mutableListOf<Int>()
        // Kind 6 on a released processor runs the payload runnable and skips the extra one.
        run(6, processing.ProcessorNode().apply { released = true }, Runnable { ran += 1 }, Runnable { ran += 2 })
        assertEquals(listOf(1), ran)
    }

    @Test
    fun liveEffectRunsOnlyItsOtherBranch() {
        val ran = mutableListOf<Int>()
        // Kind 9 on a fresh effect node runs only the extra runnable.
        run(9, effects.EffectNode(), Runnable { ran += 1 }, Runnable { ran += 2 })
        assertEquals(listOf(2), ran)
    }

    @Test
    fun storedFailureIsRethrown() {
        // Kind 7 rethrows the exception stored in the box.
        assertThrows(java.io.IOException::class.java) { run(7, common.ValueBox().apply { value = java.io.IOException() }, null, null) }
    }

    @Test
    fun outputEntryGetsItsSurface() {
        val handler = messaging.EntryHandler()
        val surface = processing.OutputSurface()
        // Kind 8 stores the payload surface under the entry's key, preview.
        run(8, handler, surface, SimpleEntry("preview", 1))
        assertSame(surface, handler.surfaces["preview"])
    }

    @Test
    fun newSurfaceRequestRefusesTheUnservicedOne() {
        val recorder = Recorder()
        val old = SurfaceRequest()
        recorder.activeSurfaceRequest = old
        val request = SurfaceRequest()
        // Kind 10 marks the previous request as serviced, then stores the new request and the
        // timebase on the recorder.
        run(10, recorder, request, SourceTimebase())
        assertTrue(old.isServiced && recorder.activeTimebase != null)
        assertSame(request, recorder.activeSurfaceRequest)
    }

    @Test
    fun surfaceRequestGetsANewEncoderSession() {
        val recorder = Recorder()
        val old = recorder.encoderSession
        val request = SurfaceRequest()
        // Kind 11 through a SurfaceRequestHandler replaces the encoder session with a new one in
        // state 2 that holds the request.
        run(11, SurfaceRequestHandler(recorder), request, SourceTimebase())
        assertNotSame(old, recorder.encoderSession)
        assertEquals(2, recorder.encoderSession.state)
        assertSame(request, recorder.encoderSession.surfaceRequest)
    }

    @Test
    fun servicedOrHeldRequestKeepsTheSession() {
        val recorder = Recorder().apply { recordingInProgress = true }
        val old = recorder.encoderSession
        // Two requests leave the session in place: one that will not provide a surface, and one
        // already held by the session in state 4. In state 9 the same call throws
        // IllegalStateException.
        run(11, SurfaceRequestHandler(recorder), SurfaceRequest().apply { willNotProvideSurface() }, null)
        old.state = 4
        old.surfaceRequest = SurfaceRequest()
        run(11, SurfaceRequestHandler(recorder), old.surfaceRequest, null)
        assertSame(old, recorder.encoderSession)
        old.state = 9
        assertThrows(IllegalStateException::class.java) { run(11, SurfaceRequestHandler(recorder), SurfaceRequest(), null) }
    }

    @Test
    fun surfaceUpdateIsCancelledOnlyOnTheMainThread() {
        val config = SessionConfigBuilder()
        val callback = CaptureListener()
        config.captureConfig.callbacks.add(callback)
        config.sessionCallbacks.add(callback)
        val cancelled = AtomicBoolean()
        var failure: Throwable? = null
        // Off the main thread, kind 12 throws IllegalStateException without setting the cancelled
        // flag. On the test thread it sets the flag and removes the callback from both callback
        // lists.
        Thread { failure = runCatching { run(12, cancelled, config, callback) }.exceptionOrNull() }.apply { start(); join() }
        assertTrue(failure is IllegalStateException && !cancelled.get())
        run(12, cancelled, config, callback)
        assertTrue(cancelled.get() && config.captureConfig.callbacks.isEmpty() && config.sessionCallbacks.isEmpty())
    }

    @Test
    fun audioCallbackIsTakenBeforeTheSourceStarts() {
        val source = AudioSource()
        val callback = holders.ObjectHolder(null, null)
        // Kind 13 stores the callback holder and executor on the source. Once the source's state
        // is 2, the same call fails an assertion.
        DispatchRunnable(source, callback, direct, 13).run()
        assertTrue(source.callback === callback && source.callbackExecutor === direct)
        source.state = 2
        assertThrows(AssertionError::class.java) { DispatchRunnable(source, callback, direct, 13).run() }
    }

    @Test
    fun recordingListenerIsRegisteredWithItsExecutor() {
        val source = RecordingSource()
        val listener = listeners.RecordingListener()
        // Kind 14 registers the recording listener together with its executor.
        DispatchRunnable(source, listener, direct, 14).run()
        assertSame(direct, source.listeners.executors[listener])
    }

    @Test
    fun stoppedSurfaceEncoderIsFlushedAndPaused() {
        val encoder = Encoder(MediaCodec.createEncoderByType("video/avc"), SurfaceInput()).apply { state = 6 }
        var stopped = false
        // Kind 15 on an encoder in state 6 with an empty list runs the runnable, flushes the
        // encoder and moves it to state 3.
        run(15, encoder, listOf<Any>(), Runnable { stopped = true })
        assertTrue(stopped && encoder.flushed && encoder.state == 3)
    }

    @Test
    fun stoppedEncoderPendingReleaseIsReleased() {
        val encoder = Encoder(MediaCodec.createEncoderByType("video/avc"), SurfaceInput()).apply { state = 7; recentlyReleased = true }
        // With state 7, recentlyReleased set and a non-empty list, the encoder ends in state 9
        // without a flush.
        run(15, encoder, listOf(1), null)
        assertTrue(!encoder.flushed && encoder.state == 9)
    }

    @Test
    fun newObserverGetsTheCurrentStateAtOnce() {
        val observable = StateObservable().apply { currentState = mediacore.ObservedState() }
        var seen: Any? = null
        val observer = StateObserver { seen = it }
        // Kind 16 records the observer with its executor and pushes the current state to it
        // immediately. A null observer throws NullPointerException.
        DispatchRunnable(observable, observer, direct, 16).run()
        assertTrue(observable.observers[observer] === direct && seen === observable.currentState)
        assertThrows(NullPointerException::class.java) { DispatchRunnable(observable, null, direct, 16).run() }
    }

    @Test
    fun inputListenerIsToldUnlessTheEncoderFailed() {
        val input = EncoderInput(Encoder(null, null))
        val events = mutableListOf<Int>()
        val listener = InputListener { events += it }
        // Kind 17 notifies the listener through its executor. The first call delivers event 1, and
        // a rejecting executor's exception does not escape. State 8 then suppresses the
        // notification, leaving one event.
        DispatchRunnable(input, listener, direct, 17).run()
        DispatchRunnable(input, listener, Executor { throw RejectedExecutionException() }, 17).run()
        input.encoder.state = 8
        DispatchRunnable(input, listener, direct, 17).run()
        assertEquals(listOf(1), events)
    }

    @Test
    fun emojiFontLoadsThroughAProviderOrFails() {
        val loader = emoji.FontLoader()
        fonts.FontProviderLookup.installed["emoji"] = emoji.FontRequestResult(loader)
        val pool = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        var failure: Throwable? = null
        val callback = callbacks.LoaderCallback { failure = it }
        // Kind 18 looks up the provider registered under the config's name and hands its loader
        // the pool and callback. An unknown name passes the provider error to the callback, and
        // the pool ends up shut down.
        run(18, FontRequestEmojiCompatConfig("emoji"), callback, pool)
        assertTrue(loader.executor === pool && loader.pending.callback === callback)
        run(18, FontRequestEmojiCompatConfig("none"), callback, pool)
        assertEquals("EmojiCompat font provider not available on this device.", failure!!.message)
        assertTrue(pool.isShutdown)
    }

    @Test
    fun endedTransitionCompletesItsEffect() {
        val container = FrameLayout(getApplication())
        val view = View(getApplication()).also { container.addView(it) }
        val operation = SpecialEffectsOperation(null)
        val effect = SpecialEffect(operation)
        // Kind 19 throws NullPointerException without a container. With a container, it removes
        // the effect from its operation's list.
        assertThrows(NullPointerException::class.java) { run(19, null, view, effect) }
        run(19, container, view, effect)
        assertTrue(operation.effects.isEmpty())
    }

    @Test
    fun sharedElementTransitionNeedsBothFragments() {
        run(20, SpecialEffectsOperation(Fragment()), SpecialEffectsOperation(Fragment()), TransitionEffect())
        // Kind 20 needs a fragment on both operations. A missing one throws NullPointerException
        // with a message starting with outFragment.
        val e = assertThrows(NullPointerException::class.java) { run(20, SpecialEffectsOperation(Fragment()), SpecialEffectsOperation(null), TransitionEffect()) }
        assertTrue(e.message!!.startsWith("outFragment"))
    }

    @Test
    fun epicenterTakesTheViewsBounds() {
        val view = View(getApplication()).apply { layout(0, 0, 10, 20) }
        val rect = Rect()
        // Kind 21 copies the view's laid-out bounds, 0,0 to 10,20, into the given Rect.
        run(21, FragmentTransitionImpl(), view, rect)
        assertEquals(Rect(0, 0, 10, 20), rect)
    }

    @Test
    fun webLoginCompletesWithTheValuesOrTheError() {
        val handler = WebLoginHandler()
        val values = Bundle()
        // Kind 22 completes the web login with the bundle itself. When the bundle holds an error
        // string, it completes with an SdkException carrying that text instead.
        run(22, handler, LoginRequest(), values)
        assertSame(values, handler.outcome)
        run(22, handler, LoginRequest(), Bundle().apply { putString("error", "denied") })
        assertEquals("denied", (handler.outcome as sdk.SdkException).message)
    }

    @Test
    fun nativeLoginReportsSuccessOrTheError() {
        val handler = NativeLoginHandler()
        val extras = Bundle()
        run(23, handler, LoginRequest(), extras)
        assertSame(extras, handler.outcome)
        // Kind 23 reports the extras on success. On error it reports type, message and code, with
        // the code as a string. A lone error string becomes the message, leaving type and code
        // null.
        run(23, handler, LoginRequest(), Bundle().apply { putString("error", "OAuth"); putString("error_message", "expired"); putInt("error_code", 190) })
        assertEquals(listOf("OAuth", "expired", "190"), handler.outcome)
        run(23, handler, LoginRequest(), Bundle().apply { putString("error", "denied") })
        assertEquals(listOf(null, "denied", null), handler.outcome)
    }

    @Test
    fun channelMethodIsInvoked() {
        val client = channels.ChannelClient()
        // Kind 24 invokes the named method on the client held in the holder's second slot.
        run(24, holders.ObjectHolder(null, client), "getPlatformVersion", null)
        assertEquals("getPlatformVersion", client.lastMethod)
    }

    @Test
    fun nonFatalNeedsAnOpenSessionAndNoCrash() {
        val core = crash.CrashReportingCore()
        val c = core.controller
        // Kind 25 records a non-fatal event only when a session id is set and no crash is being
        // handled. Only the third call persists one, stamped with the session and the time in
        // seconds.
        run(25, core, Error(), mapOf<Any, Any>())
        c.sessionId = "s1"
        c.crashHandler.handlingCrash.set(true)
        run(25, core, Error(), mapOf<Any, Any>())
        c.crashHandler.handlingCrash.set(false)
        val now = System.currentTimeMillis() / 1000
        run(25, core, Error(), mapOf<Any, Any>())
        val event = c.reporter.persisted.single()
        assertTrue(event.sessionId == "s1" && event.timestampSeconds - now in 0L..1L)
    }

    @Test
    fun taskCompletesEvenWhenTheIntentFails() {
        val service = messaging.IntentHandlerService()
        // Kind 26 passes the intent to the service and completes the task source. With a null
        // intent the call throws, yet setResult still fails because the task was already
        // completed.
        run(26, service, Intent("PUSH"), TaskCompletionSource<Any?>())
        assertEquals("PUSH", service.handledAction)
        val failed = TaskCompletionSource<Any?>()
        assertThrows(NullPointerException::class.java) { run(26, service, null, failed) }
        assertThrows(IllegalStateException::class.java) { failed.setResult(null) }
    }

    @Test
    fun mapCallbacksReachTheirControllers() {
        val entry = SimpleEntry<Any, Any?>(Any(), null)
        val state = LifecycleMonitoringState()
        // Kind 27 stores the state as the entry's value. Kind 28 records style pack progress by
        // id, and kind -1 records tile region estimate progress by id.
        run(27, entry, state, null)
        val offline = OfflineController()
        val pack = StylePackLoadProgress()
        run(28, offline, "pack", pack)
        val store = TileStoreController()
        val estimate = TileRegionEstimateProgress()
        run(-1, store, "region", estimate)
        assertTrue(entry.value === state && offline.progress["pack"] === pack && store.progress["region"] === estimate)
    }
}
