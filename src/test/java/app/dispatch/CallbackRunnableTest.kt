/*
 * Tests CallbackRunnable, which uses its integer kind to pick the callback it runs against its
 * target: camera open, close and reopen steps, capture and session work, future completion, and
 * recorder and audio tasks. Each test puts a target into a known state, runs one kind and asserts
 * the state or side effects afterwards. Robolectric supplies the main looper, the thread-priority
 * calls and Android classes such as PayButton's context. DeviceQuirks.quirks and
 * VideoRecorder.forceStopped are static, so a test that changes them must restore them.
 */
package app.dispatch

import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Process
import holders.ValueHolder
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import camera.audio.AudioInput
import camera.compat.AvailabilityWrapper
import camera.control.CompleterHolder
import camera.core.*
import camera.dispatch.*
import camera.effects.PendingFlush
import camera.encoder.RecorderSource
import camera.pipeline.OutputRegistry
import camera.processing.*
import camera.stage.StageTask
import camera.takepicture.*
import camera.video.*
import collect.OrderedMap
import completer.CompleterFuture
import futures.FutureCompleter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quirks.DeviceQuirks
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CallbackRunnableTest {
    /**
     * The helper builds the runnable and runs it at once on the calling thread, so every effect is
     * visible on the next line.
     */
    private fun run(target: Any?, kind: Int) = CallbackRunnable(target, kind).run()

    @Test
    fun pendingDrawTaskRunsAndIsCleared() {
        val executor = DrawReadyExecutor(ComponentActivity())
        var ran = false
        executor.pending = Runnable { ran = true }
        // Kind 0 runs the pending draw task and then clears it, so the same task cannot run twice.
        run(executor, 0)
        assertTrue(ran)
        assertNull(executor.pending)
    }

    @Test
    fun dispatcherFlushesItsQueueOnTheMainThread() {
        val dispatcher = Dispatcher()
        val ran = mutableListOf<Int>()
        dispatcher.execute { ran += 1 }
        dispatcher.execute { ran += 2 }
        // Dispatcher only posts to the main looper, so nothing runs until the looper is idled, and
        // the tasks then run in submission order.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), ran)
    }

    @Test
    fun openConfigAndCloseFinishesClosesOrRecovers() {
        val closing = CameraController().apply { state = 1; pendingClose = true }
        // With kind 3, state 1 plus a pending close moves to state 2 and clears the flag.
        run(closing, 3)
        assertEquals(2, closing.state)
        assertFalse(closing.pendingClose)
        val failed = CameraController().apply { state = 6; errorCode = 3 }
        // State 6 with error code 3 clears the error and moves to 5, while state 6 without an
        // error moves to 0.
        run(failed, 3)
        assertEquals(0, failed.errorCode)
        assertEquals(5, failed.state)
        val reopening = CameraController().apply { state = 6 }
        run(reopening, 3)
        assertEquals(0, reopening.state)
        val busy = CameraController().apply { state = 4; sessionOpen = true }
        // State 4 with an open session throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(busy, 3) }
    }

    @Test
    fun reopenWatchdogReopensClosesOrSkipsWhenCancelled() {
        val scheduler = ReopenScheduler(CameraController().apply { state = 7 }).apply { reopenRequested = true }
        // With kind 5 and a requested reopen, state 7 moves to 5.
        run(ReopenTask(scheduler), 5)
        assertEquals(5, scheduler.controller.state)
        // A cancelled task does nothing. An uncancelled task run with the controller still in
        // state 5 throws.
        run(ReopenTask(scheduler).apply { cancelled = true }, 5)
        assertThrows(IllegalStateException::class.java) { run(ReopenTask(scheduler), 5) }
        scheduler.controller.state = 6
        scheduler.reopenRequested = false
        // With no reopen requested, state 6 moves to 0.
        run(ReopenTask(scheduler), 5)
        assertEquals(0, scheduler.controller.state)
    }

    @Test
    fun pipelineStopsAndStagePerforms() {
        val pipeline = CapturePipeline(null)
        // Kind 6 stops the active pipeline, and kind 7 performs the stage task.
        run(ActivePipeline(pipeline), 6)
        var performed = false
        run(StageTask { performed = true }, 7)
        assertTrue(pipeline.stopped && performed)
    }

    @Test
    fun pendingRequestsAreFlushedAndClearedEvenWhenTheFlushThrows() {
        val queue = PendingRequests().apply { items += "a" }
        // Kind 8 submits the queued items and empties the queue.
        run(queue, 8)
        assertEquals(listOf("a"), queue.submitted)
        assertTrue(queue.items.isEmpty())
        val failing = object : PendingRequests() { override fun flush(requests: MutableList<Any>) = throw IllegalStateException() }
        failing.items += "b"
        // The queue is emptied even when flush throws, and the exception still propagates.
        assertThrows(IllegalStateException::class.java) { run(failing, 8) }
        assertTrue(failing.items.isEmpty())
    }

    @Test
    fun captureCallbacksGetPendingAndClosed() {
        val first = CaptureCallback()
        val second = CaptureCallback()
        // Kind 9 marks every callback in the set as dispatched, and kind 11 closes one callback.
        run(linkedSetOf(first, second), 9)
        run(first, 11)
        assertTrue(first.pendingDispatched && second.pendingDispatched && first.closed)
    }

    @Test
    fun sessionCloseWithoutAnOpenedSessionFails() {
        val registry = SessionRegistry()
        val session = CaptureSession(registry, Executor { it.run() })
        // Without an opened session, kind 12 throws a NullPointerException with this message and
        // adds nothing to the registry.
        val error = assertThrows(NullPointerException::class.java) { run(session, 12) }
        assertEquals("Need to call openCaptureSession before using this API.", error.message)
        assertTrue(registry.sessions.isEmpty())
    }

    @Test
    fun accessPriorityChangeReachesTheCallback() {
        var told = false
        // Kind 13 forwards the access-priority change to the wrapped availability callback.
        run(AvailabilityWrapper(object : CameraManager.AvailabilityCallback() {
            override fun onCameraAccessPrioritiesChanged() { told = true }
        }), 13)
        assertTrue(told)
    }

    @Test
    fun completersAreSetOnce() {
        val holder = CompleterHolder(FutureCompleter())
        val future = holder.completer.future
        // Kind 14 completes the future and nulls the completer, so the second run finds no
        // completer and does nothing.
        run(holder, 14)
        assertTrue(future.isDone)
        assertNull(holder.completer)
        run(holder, 14)
        val provider = ProviderHolder().apply { completer = FutureCompleter() }
        // Kind 28 completes the provider's completer without clearing it, so its future can still
        // be read afterwards.
        run(provider, 28)
        assertTrue(provider.completer.future.isDone)
    }

    @Test
    fun storedImageIsProcessedOnce() {
        val image = ImageFrame()
        val holder = SessionHolder().apply { pendingImage = image; pendingTask = Any() }
        // Kind 15 processes the stored image and clears the pending task, so the second run adds
        // nothing and the image is processed once.
        run(holder, 15)
        run(holder, 15)
        assertEquals(listOf(image), holder.processed)
        assertNull(holder.pendingTask)
    }

    @Test
    fun captureStartIsMarkedUnlessAborted() {
        val tracker = RequestTracker().apply { dispatcher = ResultDispatcher(null) }
        val aborted = RequestTracker().apply { aborted = true }
        for (t in listOf(tracker, aborted)) {
            val holder = ValueHolder().apply { value = CaptureRequestCallback().apply { this.tracker = t } }
            // Kind 16 reaches the tracker through the holder's callback and marks the capture as
            // started, but not when the tracker is aborted.
            run(CaptureHandle().apply { this.holder = holder }, 16)
        }
        assertTrue(tracker.started)
        assertFalse(aborted.started)
    }

    @Test
    fun delayedGuardsCloseOrReopenOnlyInTheirState() {
        val opening = CameraController().apply { state = 4 }
        // Kind 17 moves state 4 to 0.
        run(CameraOpenTask(opening), 17)
        assertEquals(0, opening.state)
        val pending = CameraController().apply { state = 9 }
        // Kind 18 acts only in state 9, moving it to 5, and leaves state 8 unchanged.
        run(CameraReopenTask(pending), 18)
        assertEquals(5, pending.state)
        val moved = CameraController().apply { state = 8 }
        run(CameraReopenTask(moved), 18)
        assertEquals(8, moved.state)
    }

    @Test
    fun futureIsCancelled() {
        val future = CompleterFuture()
        // Kind 19 cancels the future.
        run(future, 19)
        assertTrue(future.isCancelled)
    }

    @Test
    fun audioTaskRunsAtAudioPriority() {
        var ran = false
        // Kind 20 sets the running thread to audio priority before the task runs, and the priority
        // remains set afterwards.
        run(Runnable { ran = true }, 20)
        assertTrue(ran)
        assertEquals(Process.THREAD_PRIORITY_AUDIO, Process.getThreadPriority(Process.myTid()))
    }

    @Test
    fun listenersSeeTheStateReleased() {
        val state = ProcessorState()
        val flush = PendingFlush()
        val seen = mutableListOf<Boolean>()
        // Each listener reads the released flag when it is called, so seeing true shows that kinds
        // 21 and 23 set the flag before notifying.
        state.listeners += Runnable { seen += state.released }
        flush.listeners += Runnable { seen += flush.released }
        run(state, 21)
        run(flush, 23)
        assertEquals(listOf(true, true), seen)
    }

    @Test
    fun allOutputSurfacesAreReleased() {
        val surfaces = listOf(OutputSurface(), OutputSurface())
        // Kinds 22 and 24 release every surface in the registry's map. A registry with no outputs
        // passes through kind 22 without error.
        run(OutputRegistry().apply { outputs = OrderedMap<Any, OutputSurface>().apply { put(1, surfaces[0]) } }, 22)
        run(camera.session.SurfaceRegistry().apply { this.surfaces = OrderedMap<Any, OutputSurface>().apply { put(1, surfaces[1]) } }, 24)
        run(OutputRegistry(), 22)
        assertTrue(surfaces.all { it.released })
    }

    @Test
    fun stopTimeoutForceStopsOnlyWithTheQuirk() {
        val source = RecorderSource()
        // Without the quirk, kind 25 does not force-stop the source.
        run(source, 25)
        assertFalse(VideoRecorder.forceStopped.contains(source))
        DeviceQuirks.quirks += DeactivateEncoderSurfaceBeforeStopEncoderQuirk()
        try {
            run(source, 25)
        } finally {
            // DeviceQuirks.quirks is shared static state, so clearing it in finally keeps the
            // quirk from reaching other tests even when the run throws.
            DeviceQuirks.quirks.clear()
        }
        assertTrue(VideoRecorder.forceStopped.contains(source))
    }

    @Test
    fun setupIsRetriedOnTheRecorderExecutorUnlessClosed() {
        val posted = mutableListOf<Runnable>()
        val recorder = VideoRecorder { posted += it }
        val surface = VideoSurface()
        val setup = SetupState().apply { this.recorder = recorder; this.surface = surface }
        // Kind 26 posts the setup to the recorder's executor instead of running it directly.
        run(RecorderHolder().apply { this.setup = setup }, 26)
        // Nulling the surface before running the posted task shows that the task is what puts the
        // surface back.
        setup.surface = null
        posted.single().run()
        assertSame(surface, setup.surface)
        setup.closed = true
        // Once the setup is closed, kind 26 posts nothing, so only one task has been posted.
        run(RecorderHolder().apply { this.setup = setup }, 26)
        assertEquals(1, posted.size)
    }

    @Test
    fun streamWorkIsFlushed() {
        var ran = false
        // Kind 27 runs the queued stream work.
        run(StreamHolder().apply { queued += Runnable { ran = true } }, 27)
        assertTrue(ran)
    }

    @Test
    fun startedAudioFinishesItsStopOtherwiseNothing() {
        val started = AudioInput().apply { state = 1 }
        val released = AudioInput().apply { state = 2 }
        // Kind 2 completes the stop of an input in state 1, while kind 99 leaves the input in
        // state 2 untouched.
        run(started, 2)
        run(released, 99)
        assertTrue(started.stopped)
        assertFalse(released.stopped)
    }
}
