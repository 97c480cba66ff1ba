/*
 * Checks DispatchRunnable, which is built from an integer kind, a target and an argument and acts
 * on them when run. Each test builds real or fake targets, runs one or more kinds on the calling
 * thread and asserts the side effect. The request helper wires a CaptureRequestCallback to a
 * RequestTracker whose ResultDispatcher runs posted work inline and delivers to a FileTarget, so
 * anything a kind sends to the output lands in saved before run returns. A start-screen test and a
 * ScopedRunner test sit in the same class.
 */
package app.dispatch

import android.graphics.Bitmap
import app.start.MainActivity
import camera.core.*
import camera.dispatch.*
import camera.impl.*
import camera.processing.*
import camera.takepicture.*
import completer.CompleterFuture
import futures.FutureCompleter
import observe.LiveObservable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.TotalCaptureResultBuilder
import output.FileTarget
import output.OutputCallback
import tasks.ScopedRunner
import java.io.File
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * Constructs and runs in one step on the test thread, so each effect is visible to the next
     * assertion.
     */
    private fun run(kind: Int, target: Any?, arg: Any?) = DispatchRunnable(kind, target, arg).run()

    /**
     * Paths and failures share one list, so a test can see which callback fired and in what order.
     */
    private val saved = mutableListOf<Any>()
    private val callback = object : OutputCallback {
        override fun onSaved(path: String) { saved += path }
        override fun onError(failure: CaptureFailure) { saved += failure }
    }

    /**
     * done decides whether captureFuture is already completed, which several kinds check before
     * delivering; aborted marks the tracker as aborted.
     */
    private fun request(done: Boolean, aborted: Boolean = false) = CaptureRequestCallback().apply {
        tracker = RequestTracker().apply {
            this.aborted = aborted
            captureFuture = CompleterFuture().apply { if (done) complete(null) }
            // The dispatcher executes each runnable immediately, so output reaches the callback
            // synchronously.
            dispatcher = ResultDispatcher { it.run() }.apply { outputTarget = FileTarget(File("/tmp/shot.jpg"), callback) }
        }
    }

    @Test
    fun startScreenTakesBackInvocationsFromThePlatform() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launched activity is expected to register exactly one back callback, a
        // DispatcherObserver, and to hand the platform onBackInvokedDispatcher to its own
        // backDispatcher.
        assertTrue(activity.backCallbacks.single() is DispatcherObserver)
        assertSame(activity.onBackInvokedDispatcher, activity.backDispatcher.invoker)
    }

    @Test
    fun serialRunnerGoesOnAfterATaskThrows() {
        val runner = ScopedRunner { it.run() }
        // The exception escapes execute to the caller, yet the next task still runs, so one
        // failure does not block the runner.
        assertThrows(IllegalStateException::class.java) { runner.execute { throw IllegalStateException() } }
        var ran = false
        runner.execute { ran = true }
        assertTrue(ran)
    }

    @Test
    fun completerGetsTheCoordinatorsTimestamp() {
        val completer = FutureCompleter()
        // Kind 2 answers the completer with a Long taken from the coordinator.
        run(2, CameraCoordinator(), completer)
        assertTrue(completer.future.get() is Long)
    }

    @Test
    fun listenersOfTheResultsSequenceAreRemoved() {
        val tracker = PendingCaptureTracker()
        val waiting = CaptureListener(2)
        tracker.pending += listOf(CaptureListener(1), waiting)
        // Kind 3 drops the listener whose sequence matches the result's sequence 1 and keeps the
        // one waiting on 2.
        run(3, tracker, TotalCaptureResultBuilder.newBuilder().setSequenceId(1).build())
        assertEquals(setOf(waiting), tracker.pending)
    }

    @Test
    fun inactiveUseCaseIsRemovedBeforeTheRefresh() {
        val controller = CameraController().apply { useCaseManager.active += "preview" }
        // Kind 4 removes the named use case from the active set and then triggers exactly one
        // session config update.
        run(4, controller, "preview")
        assertFalse(controller.useCaseManager.isActive("preview"))
        assertEquals(1, controller.sessionConfigUpdates)
    }

    @Test
    fun activeQueryAnswersFalseWithoutAUseCase() {
        val controller = CameraController()
        val none = FutureCompleter()
        // Kind 7 completes with false while no use case is active; after the same name is marked
        // active, a second run completes with true.
        run(7, controller, none)
        controller.activeUseCase = ActiveUseCase("preview")
        controller.useCaseManager.active += CameraController.useCaseName(controller.activeUseCase)
        val active = FutureCompleter()
        run(7, controller, active)
        assertEquals(listOf(false, true), listOf(none.future.get(), active.future.get()))
    }

    @Test
    fun eventsAndValuesAreForwarded() {
        val receiver = StreamReceiver()
        val event = StreamEvent()
        run(5, receiver, event)
        val coordinator = CameraCoordinator()
        val useCaseEvent = UseCaseEvent()
        run(8, coordinator, useCaseEvent)
        val values = mutableListOf<Any>()
        val state = CameraStateValue()
        // Kind 10 passes the target value to the observer given as argument, while kind 14
        // reverses the roles: the callback is the target and the surface the argument.
        run(10, state, ValueObserver { values += it })
        val surface = VideoSurface()
        run(14, SurfaceCallback { values += it }, surface)
        assertEquals(listOf(event), receiver.received)
        assertEquals(listOf(useCaseEvent), coordinator.events)
        assertEquals(listOf(state, surface), values)
    }

    @Test
    fun resourcesAreReleasedAndAMissingSecondIsSkipped() {
        val first = SessionResource()
        val second = SessionResource()
        run(11, first, second)
        // A null second resource must not throw; only the first one is released.
        run(11, SessionResource(), null)
        assertTrue(first.released && second.released)
    }

    @Test
    fun bitmapIsPassedToTheDispatcherUnlessAborted() {
        val posted = mutableListOf<Runnable>()
        // The dispatcher is then swapped for one that queues, to count what kind 15 posts instead
        // of running it.
        val callback = request(true)
        (callback.tracker as RequestTracker).dispatcher = ResultDispatcher { posted += it }
        run(15, callback, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // An aborted request posts nothing, so exactly one runnable is queued overall.
        run(15, request(true, aborted = true), null)
        assertEquals(1, posted.size)
    }

    @Test
    fun capturedImageIsClosedWhenAbortedAndFailsToBeDelivered() {
        val image = ImageFrame()
        // Kind 16 closes the image when the request is aborted.
        run(16, request(true, aborted = true), image)
        assertTrue(image.closed)
        // With captureFuture not yet completed, delivery fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(16, request(false), ImageFrame()) }
        val callback = request(true)
        assertThrows(NullPointerException::class.java) { run(16, callback, ImageFrame()) }
        // The tracker is expected to be marked completed even though this delivery throws
        // NullPointerException.
        assertTrue((callback.tracker as RequestTracker).completed)
    }

    @Test
    fun savedImageReachesTheOutputCallback() {
        // Kind 17 reports the FileTarget's path, /tmp/shot.jpg, through onSaved.
        run(17, request(true), SavedOutput())
        assertEquals(listOf("/tmp/shot.jpg"), saved)
    }

    @Test
    fun failureReachesTheOutputCallbackOrFailsWithoutATarget() {
        val failure = CaptureFailure("lens")
        // Kind 18 forwards the failure to onError through the same inline dispatcher.
        run(18, request(true), failure)
        assertEquals(listOf(failure), saved)
        // Kind 23 on a bare dispatcher with no output target is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(23, ResultDispatcher { it.run() }, failure) }
    }

    @Test
    fun finishedRequestLeavesTheQueue() {
        val tracker = RequestTracker()
        val queue = RequestQueue().apply { pending += tracker }
        // Kind 19 takes the finished tracker out of the queue's pending list.
        run(19, queue, tracker)
        assertTrue(queue.pending.isEmpty())
    }

    @Test
    fun constantValueReachesTheListener() {
        val values = mutableListOf<Any>()
        // Kind 24 hands the constant to onValue; onError is not expected to be called.
        run(24, ConstantValue(7), object : ValueListener {
            override fun onValue(value: Any) { values += value }
            override fun onError(error: Throwable) { values += error }
        })
        assertEquals(listOf(7), values)
    }

    @Test
    fun surfaceTerminationIsCountedOrReportedAsUnexpected() {
        // activeCount is class-level state shared across tests, so it is set to a known 3 first;
        // running kind 25 on a cleanly completed future lowers it to 2.
        SurfaceHandle.activeCount.set(3)
        run(25, SurfaceHandle(CompleterFuture().apply { complete(null) }), "trace")
        assertEquals(2, SurfaceHandle.activeCount.get())
        val failed = SurfaceHandle(CompleterFuture().apply { completeExceptionally(RuntimeException()) })
        // When the termination future failed, kind 25 throws IllegalArgumentException whose
        // message includes the handle's closed flag and use count.
        val error = assertThrows(IllegalArgumentException::class.java) { run(25, failed, "trace") }
        assertTrue(error.message!!.contains("[closed: false, use_count: 0] terminated with unexpected exception."))
    }

    @Test
    fun liveValueCompletesTheFutureOrFailsBeforeTheFirstValue() {
        val observable = LiveObservable()
        val early = FutureCompleter()
        // Before the live data holds a value, kind 26 completes the future exceptionally; once a
        // value is set, kind 26 completes with the result's payload.
        run(26, observable, early)
        observable.liveData.value = ObservedResult("ready")
        val late = FutureCompleter()
        run(26, observable, late)
        assertTrue(early.future.isCompletedExceptionally)
        assertEquals("ready", late.future.get())
    }

    @Test
    fun observerIsRemovedFromTheLiveData() {
        val observable = LiveObservable()
        val observer = LiveObserver(null)
        observable.liveData.f(observer)
        // Kind 27 detaches the observer attached through f, leaving no sources.
        run(27, observable, observer)
        assertTrue(observable.liveData.sources.isEmpty())
    }

    @Test
    fun valueReachesOnlyAnActiveObserver() {
        val values = mutableListOf<Any>()
        val observer = LiveObserver(object : ValueListener {
            override fun onValue(value: Any) { values += value }
            override fun onError(error: Throwable) {}
        })
        // Kind 28 delivers the payload only while the observer's active flag is set; the value 2
        // sent after clearing it is dropped.
        run(28, observer, ObservedResult(1))
        observer.active.set(false)
        run(28, observer, ObservedResult(2))
        assertEquals(listOf(1), values)
    }

    @Test
    fun otherKindsQueueTheProcessorEvent() {
        val state = ProcessorState()
        val event = ProcessorEvent()
        // Kind 9 appends the processor event to the state's queue rather than handling it.
        run(9, state, event)
        assertEquals(listOf(event), state.queuedEvents)
    }
}
