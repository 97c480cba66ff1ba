/*
 * Packs a target object and an integer kind into one Runnable, so that many small deferred actions
 * can be posted to executors, handlers and views without a class per action. run switches on kind,
 * casts target to the type that kind expects, and performs one step: running a pending task,
 * closing or reopening a camera controller, flushing request queues, releasing output surfaces,
 * completing futures, or stopping audio and recorder sources. Callers must pair each kind with a
 * target of the matching type, because the cast happens only when run executes. Kind 12 posts a
 * new instance of kind 11 on the session's executor, so one action can chain into another.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;

import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;

import async.Async;

import camera.audio.AudioInput;
import camera.compat.AvailabilityWrapper;
import camera.control.CompleterHolder;
import camera.core.CameraUseCase;
import camera.core.CaptureHandle;
import camera.core.ImageFrame;
import camera.core.RecorderHolder;
import camera.core.SessionHolder;
import camera.core.VideoSurface;
import camera.dispatch.ActivePipeline;
import camera.dispatch.CameraController;
import camera.dispatch.CameraOpenTask;
import camera.dispatch.CameraReopenTask;
import camera.dispatch.CaptureCallback;
import camera.dispatch.CaptureSession;
import camera.dispatch.DeferredTask;
import camera.dispatch.InternalStates;
import camera.dispatch.PendingRequests;
import camera.dispatch.ReopenScheduler;
import camera.dispatch.ReopenTask;
import camera.dispatch.SessionRegistry;
import camera.effects.PendingFlush;
import camera.encoder.RecorderSource;
import camera.impl.PendingSource;
import camera.pipeline.OutputRegistry;
import camera.processing.OutputSurface;
import camera.processing.ProcessorState;
import camera.quirks.QuirkFinder;
import camera.session.SurfaceRegistry;
import camera.stage.StageTask;
import camera.takepicture.CaptureRequestCallback;
import camera.takepicture.RequestTracker;
import camera.video.ProviderHolder;
import camera.video.SetupState;
import camera.video.StreamHolder;
import camera.video.VideoRecorder;

import checks.Checks;

import collect.OrderedMap;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureCompleter;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import logging.Logger;

/**
 * Runs one of several callbacks on a captured target; {@code kind} selects the callback.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch of run; any value without its own case, for example 2 or 10, reaches the
     * default branch and has its target treated as an AudioInput.
     */
    public final int kind;
    /**
     * Object the chosen action works on; its runtime type must match what kind expects, and
     * nothing checks it before the cast.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the argument order used by
     * DispatchRunnable.
     */
    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DrawReadyExecutor executor = (DrawReadyExecutor) target;
                // Runs the task stored by DrawReadyExecutor.execute. The field is cleared only
                // after the task returns, so a task that throws stays pending and runs again on
                // the next draw pass.
                Runnable task = executor.pending;
                if (task != null) {
                    task.run();
                    executor.pending = null;
                }
                return;
            }
            case 1:
                Dispatcher.flush((Dispatcher) target);
                return;
            case 3: {
                CameraController controller = (CameraController) target;
                // Both close flags are reset before the state is inspected, so the branches below
                // run with them already cleared.
                controller.pendingClose = false;
                controller.closeRequested = false;
                controller.log("OpenCameraConfigAndClose is done, state: "
                        + InternalStates.stateName(controller.state), null);
                // Branches on the state index: values 1 and 4 finish the close, 6 either recovers
                // or closes, and any other value is only logged.
                int state = InternalStates.stateIndex(controller.state);
                if (state == 1 || state == 4) {
                    // finishClose is reached only after canCloseNow has been asserted true.
                    Checks.checkState(null, controller.canCloseNow());
                    controller.finishClose();
                } else if (state == 6) {
                    int error = controller.errorCode;
                    // A non-zero errorCode is logged by name and handed to errorRecovery; a zero
                    // code leads to a plain closeCamera(false) instead.
                    if (error != 0) {
                        controller.log("OpenCameraConfigAndClose in error: "
                                + CameraController.errorName(error), null);
                        controller.errorRecovery.recover();
                    } else {
                        controller.closeCamera(false);
                    }
                } else {
                    controller.log("OpenCameraConfigAndClose finished while in state: "
                            + InternalStates.stateName(controller.state), null);
                }
                return;
            }
            case 4:
                ((CameraDevice) target).close();
                return;
            case 5: {
                ReopenTask watchdog = (ReopenTask) target;
                // A cancelled task does nothing, so cancelling it before it fires prevents both
                // the reopen and the close.
                if (!watchdog.cancelled) {
                    ReopenScheduler scheduler = (ReopenScheduler) watchdog.owner;
                    // The controller is asserted to be in state 7 or 6 when this delayed task
                    // fires; isReopenRequested then chooses between reopenCamera(true) and
                    // closeCamera(true).
                    Checks.checkState(null, scheduler.controller.state == 7
                            || scheduler.controller.state == 6);
                    if (scheduler.isReopenRequested()) {
                        scheduler.controller.reopenCamera(true);
                    } else {
                        scheduler.controller.closeCamera(true);
                    }
                }
                return;
            }
            case 6:
                ((ActivePipeline) target).pipeline.stop();
                return;
            case 7:
                ((StageTask) target).perform();
                return;
            case 8: {
                PendingRequests queue = (PendingRequests) target;
                // Flushing and clearing both happen under queue.lock, so items added from other
                // threads either go into this flush or wait for the next run. The finally clears
                // the list even if flush throws, which drops those items.
                synchronized (queue.lock) {
                    if (!queue.items.isEmpty()) {
                        try {
                            queue.flush(queue.items);
                        } finally {
                            queue.items.clear();
                        }
                    }
                }
                return;
            }
            case 9: {
                // Each callback receives dispatchPending with itself as the argument, in the set's
                // insertion order.
                Set<CaptureCallback> entries = (LinkedHashSet<CaptureCallback>) target;
                for (CaptureCallback entry : entries) {
                    entry.dispatchPending(entry);
                }
                return;
            }
            case 11: {
                CaptureCallback entry = (CaptureCallback) target;
                entry.dispatchClosed(entry);
                return;
            }
            case 12: {
                CaptureSession session = (CaptureSession) target;
                session.log("Session call super.close()");
                // Fails with this message if openCaptureSession has not yet set sessionHolder.
                Checks.checkNotNull(session.sessionHolder,
                        "Need to call openCaptureSession before using this API.");
                SessionRegistry registry = session.registry;
                // The session is recorded in the registry under the registry lock before the
                // underlying session is closed.
                synchronized (registry.lock) {
                    ((Set) registry.sessions).add(session);
                }
                session.sessionHolder.get().close();
                // Kind 11 is posted on the session's executor rather than run inline, so
                // dispatchClosed runs after close() returns and on that executor's thread.
                session.executor.execute(new CallbackRunnable(session, 11));
                return;
            }
            case 13:
                ((AvailabilityWrapper) target).callback.onCameraAccessPrioritiesChanged();
                return;
            case 14: {
                CompleterHolder completerHolder = (CompleterHolder) target;
                FutureCompleter completer = completerHolder.completer;
                // The completer is set with null once and then dropped from the holder, so a
                // second run of this kind does nothing.
                if (completer != null) {
                    completer.set(null);
                    completerHolder.completer = null;
                }
                return;
            }
            case 15: {
                SessionHolder holder = (SessionHolder) target;
                // Under holder.lock the pending task is cleared, and any stored image is taken out
                // before it is processed. Because pendingImage is nulled first, a later run never
                // processes the same image again.
                synchronized (holder.lock) {
                    holder.pendingTask = null;
                    ImageFrame image = holder.pendingImage;
                    if (image != null) {
                        holder.pendingImage = null;
                        holder.process(image);
                    }
                }
                return;
            }
            case 16: {
                CaptureRequestCallback callback = (CaptureRequestCallback)
                        ((holders.ValueHolder) ((CaptureHandle) target).holder).value;
                if (callback != null) {
                    RequestTracker tracker = (RequestTracker) callback.tracker;
                    Async.assertMainThread();
                    // started becomes true at most once, and never for an aborted tracker.
                    if (!tracker.aborted && !tracker.started) {
                        tracker.started = true;
                        Objects.requireNonNull(tracker.dispatcher);
                    }
                }
                return;
            }
            case 17: {
                CameraOpenTask openTask = (CameraOpenTask) target;
                // Closes only if the controller is still in state 4 when the task runs; any other
                // state leaves the controller untouched.
                if (openTask.controller.state == 4) {
                    openTask.controller.closeCamera(false);
                }
                return;
            }
            case 18: {
                CameraReopenTask reopenTask = (CameraReopenTask) target;
                // Reopens only if the controller is still in state 9 when the task runs; otherwise
                // this does nothing.
                if (reopenTask.controller.state == 9) {
                    reopenTask.controller.reopen();
                }
                return;
            }
            case 19:
                ((ListenableFuture<?>) target).cancel(true);
                return;
            case 20: {
                Runnable task = (Runnable) target;
                // The audio priority is applied to whichever thread runs this before the wrapped
                // task starts, and it is not restored afterwards.
                android.os.Process.setThreadPriority(
                        android.os.Process.THREAD_PRIORITY_AUDIO);
                task.run();
                return;
            }
            case 21: {
                ProcessorState state = (ProcessorState) target;
                // released is set before listeners are notified, so any listener that reads the
                // flag sees true.
                state.released = true;
                state.notifyListeners();
                return;
            }
            case 22: {
                AbstractMap outputs = (OrderedMap) ((OutputRegistry) target).outputs;
                // A null map is skipped. Otherwise every stored OutputSurface is released in the
                // map's iteration order, and the entries stay in the map.
                if (outputs != null) {
                    for (OutputSurface surface : (Collection<OutputSurface>) outputs.values()) {
                        surface.release();
                    }
                }
                return;
            }
            case 23: {
                PendingFlush flush = (PendingFlush) target;
                flush.released = true;
                flush.notifyListeners();
                return;
            }
            case 24: {
                // Same release pass as kind 22, over the registry's surface map.
                AbstractMap surfaces = (OrderedMap) ((SurfaceRegistry) target).surfaces;
                if (surfaces != null) {
                    for (OutputSurface surface : (Collection<OutputSurface>) surfaces.values()) {
                        surface.release();
                    }
                }
                return;
            }
            case 25: {
                RecorderSource source = (RecorderSource) target;
                Logger.warn("Recorder", "The source didn't become non-streaming "
                        + "before timeout. Waited 1000ms");
                // The warning is logged on every timeout; forceStop runs only when the quirk
                // lookup returns a non-null quirk.
                if (QuirkFinder.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    VideoRecorder.forceStop(source);
                }
                return;
            }
            case 26: {
                SetupState setup = (SetupState) ((RecorderHolder) target).setup;
                // A closed setup skips the retry. Otherwise a DeferredTask of kind 11, wrapping
                // the setup, surface and source, is posted through the recorder's sequencer to run
                // on the recorder's executor.
                if (!setup.closed) {
                    Logger.warn("Recorder", "Retry setupVideo #" + setup.retryCount);
                    VideoSurface surface = (VideoSurface) setup.surface;
                    PendingSource source = (PendingSource) setup.source;
                    VideoRecorder recorder = (VideoRecorder) setup.recorder;
                    recorder.getSequencer().post(
                            new DeferredTask(setup, surface, source, 11),
                            recorder.executor);
                }
                return;
            }
            case 27: {
                CameraUseCase useCase = (StreamHolder) target;
                useCase.flush();
                return;
            }
            case 28:
                ((ProviderHolder) target).completer.set(null);
                return;
            default: {
                AudioInput audioInput = (AudioInput) target;
                // Only state indices 1 and 2 act: 1 sets state 1 and finishes the stop, 2 logs
                // that stop is a no-op, and any other index does nothing.
                int state = InternalStates.stateIndex(audioInput.state);
                if (state == 1) {
                    audioInput.setState(1);
                    audioInput.finishStop();
                } else if (state == 2) {
                    Logger.debug("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                }
                return;
            }
        }
    }
}
