/*
 * Bundles a kind, a target and one argument into a Runnable, so that callbacks needing a value can
 * be posted to an executor. Such values include a capture result, image, failure or observer. run
 * casts target and arg to the types the kind expects and performs one step: registering back
 * callbacks, matching capture results to pending listeners, updating use-case state, releasing
 * surfaces, delivering values to observers, or routing still-capture outcomes. Capture outcomes
 * travel in two hops: kinds 15 to 18 check the request tracker on the main thread, then post kinds
 * 20 to 23 on the result dispatcher's executor. Every throwable escaping a branch is rethrown
 * unchanged through sneakyThrow.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.lifecycle.MediatorLiveData;

import async.Async;

import base.ActivityHost;

import camera.core.CaptureFailure;
import camera.core.ImageFrame;
import camera.core.SavedOutput;
import camera.core.SessionResource;
import camera.core.StateSnapshot;
import camera.core.SurfaceCallback;
import camera.core.VideoSurface;
import camera.dispatch.ActiveUseCase;
import camera.dispatch.CameraController;
import camera.dispatch.CameraCoordinator;
import camera.dispatch.CameraStateValue;
import camera.dispatch.CaptureListener;
import camera.dispatch.PendingCaptureTracker;
import camera.dispatch.TimestampResolver;
import camera.dispatch.UseCaseEvent;
import camera.impl.ConstantValue;
import camera.impl.LiveObserver;
import camera.impl.ObservedResult;
import camera.impl.StreamEvent;
import camera.impl.StreamReceiver;
import camera.impl.SurfaceHandle;
import camera.impl.ValueListener;
import camera.impl.ValueObserver;
import camera.processing.ProcessorEvent;
import camera.processing.ProcessorState;
import camera.takepicture.CaptureRequestCallback;
import camera.takepicture.RequestQueue;
import camera.takepicture.RequestTracker;
import camera.takepicture.ResultDispatcher;

import checks.Checks;

import app.dispatch.ComponentActivity;

import futures.FutureCompleter;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import logging.Logger;

import observe.LiveObservable;

import output.FileTarget;
import output.OutputCallback;

import tasks.ScopedRunner;

/**
 * Runs one of several callbacks on a captured target and argument; {@code kind} selects the
 * callback.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch; any value without its own case, such as 9 or 13, reaches the default
     * branch and has its target treated as a ProcessorState.
     */
    public final int kind;
    public final Object target;
    /**
     * Second object the branch works on. Its expected type depends on kind, and kind 11 accepts
     * null here.
     */
    public final Object arg;

    /**
     * Argument order is kind, target, arg, unlike CallbackRunnable's target-then-kind constructor.
     */
    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The try wraps the whole switch so that whatever escapes any branch, including checked
        // exceptions, goes through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    ActivityHost host = (ComponentActivity) target;
                    BackDispatcher dispatcher = (BackDispatcher) arg;
                    // A new observer built from kind 0, the dispatcher and the host is appended to
                    // the host's backCallbacks.
                    DispatcherObserver observer = new DispatcherObserver(0, dispatcher, host);
                    host.backCallbacks.add(observer);
                    return;
                }
                case 1: {
                    ScopedRunner runner = (ScopedRunner) target;
                    Runnable task = (Runnable) arg;
                    // The finally calls scheduleNext even when the task throws, so one failing
                    // task does not stall the runner. The exception still propagates afterwards.
                    try {
                        task.run();
                    } finally {
                        runner.scheduleNext();
                    }
                    return;
                }
                case 2: {
                    CameraCoordinator coordinator = (CameraCoordinator) target;
                    FutureCompleter completer = (FutureCompleter) arg;
                    // The timestamp is read when this runs, not when it was posted. A
                    // TimestampResolver built with it becomes a future, and that future's outcome
                    // is propagated to the completer.
                    long timestamp = coordinator.currentTimestamp();
                    Async.propagate(Async.toFuture(new TimestampResolver(coordinator, timestamp, 0)), completer);
                    return;
                }
                case 3: {
                    PendingCaptureTracker queue = (PendingCaptureTracker) target;
                    TotalCaptureResult result = (TotalCaptureResult) arg;
                    // Matches are collected first and removed afterwards, because removing from
                    // the set while iterating over it would throw ConcurrentModificationException.
                    HashSet<CaptureListener> matched = new HashSet<>();
                    Set<CaptureListener> listeners = (Set) queue.pending;
                    for (CaptureListener entry : listeners) {
                        if (entry.matches(result)) {
                            matched.add(entry);
                        }
                    }
                    if (!matched.isEmpty()) {
                        listeners.removeAll(matched);
                    }
                    return;
                }
                case 4: {
                    CameraController controller = (CameraController) target;
                    String useCaseId = (String) arg;
                    // refresh runs after the id is removed from useCaseManager, so it sees the
                    // updated manager.
                    controller.log("Use case " + useCaseId + " INACTIVE", null);
                    controller.useCaseManager.remove(useCaseId);
                    controller.refresh();
                    return;
                }
                case 5: {
                    StreamReceiver stream = (StreamReceiver) target;
                    StreamEvent action = (StreamEvent) arg;
                    stream.receive(action);
                    return;
                }
                case 6: {
                    Surface surface = (Surface) target;
                    SurfaceTexture texture = (SurfaceTexture) arg;
                    // Releases the Surface before the SurfaceTexture that backs it.
                    surface.release();
                    texture.release();
                    return;
                }
                case 7: {
                    CameraController controller = (CameraController) target;
                    FutureCompleter completer = (FutureCompleter) arg;
                    ActiveUseCase activeUseCase = controller.activeUseCase;
                    // With no active use case the completer gets FALSE. Otherwise it gets whatever
                    // useCaseManager.isActive reports for the use case's name.
                    if (activeUseCase == null) {
                        completer.set(Boolean.FALSE);
                    } else {
                        String desc = CameraController.useCaseName(activeUseCase);
                        completer.set(controller.useCaseManager.isActive(desc));
                    }
                    return;
                }
                case 8: {
                    CameraCoordinator coordinator = (CameraCoordinator) target;
                    UseCaseEvent event = (UseCaseEvent) arg;
                    coordinator.onUseCaseEvent(event);
                    return;
                }
                case 10: {
                    CameraStateValue value = (CameraStateValue) target;
                    ValueObserver observer = (ValueObserver) arg;
                    observer.onValue(value);
                    return;
                }
                case 11: {
                    SessionResource first = (SessionResource) target;
                    SessionResource second = (SessionResource) arg;
                    // first must be non-null; second may be null and is then skipped.
                    first.release();
                    if (second != null) {
                        second.release();
                    }
                    return;
                }
                case 12: {
                    StateSnapshot snapshot = (StateSnapshot) target;
                    ValueObserver observer = (ValueObserver) arg;
                    observer.onValue(snapshot);
                    return;
                }
                case 14: {
                    SurfaceCallback callback = (SurfaceCallback) target;
                    VideoSurface surface = (VideoSurface) arg;
                    callback.onSurface(surface);
                    return;
                }
                case 15: {
                    CaptureRequestCallback callback = (CaptureRequestCallback) target;
                    Bitmap bitmap = (Bitmap) arg;
                    RequestTracker tracker = (RequestTracker) callback.tracker;
                    Async.assertMainThread();
                    // The bitmap is forwarded as kind 20 on the dispatcher's executor only if the
                    // request was not aborted.
                    if (!tracker.aborted) {
                        ResultDispatcher dispatcher = tracker.dispatcher;
                        DispatchRunnable task = new DispatchRunnable(20, dispatcher, bitmap);
                        dispatcher.executor.execute(task);
                    }
                    return;
                }
                case 16: {
                    CaptureRequestCallback callback = (CaptureRequestCallback) target;
                    AutoCloseable image = (ImageFrame) arg;
                    RequestTracker tracker = (RequestTracker) callback.tracker;
                    Async.assertMainThread();
                    // An aborted request closes the image here, since no later step receives it.
                    // Otherwise captureFuture must already be done, the tracker is marked
                    // complete, and the image goes to kind 22 on the dispatcher's executor.
                    if (tracker.aborted) {
                        image.close();
                    } else {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                                tracker.captureFuture.isDone());
                        tracker.markComplete();
                        ResultDispatcher dispatcher = tracker.dispatcher;
                        DispatchRunnable task = new DispatchRunnable(22, dispatcher, image);
                        dispatcher.executor.execute(task);
                    }
                    return;
                }
                case 17: {
                    CaptureRequestCallback callback = (CaptureRequestCallback) target;
                    SavedOutput savedOutput = (SavedOutput) arg;
                    RequestTracker tracker = (RequestTracker) callback.tracker;
                    Async.assertMainThread();
                    // Same order as kind 16: require captureFuture to be done, mark the tracker
                    // complete, then post kind 21. An aborted request drops the saved output.
                    if (!tracker.aborted) {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                                tracker.captureFuture.isDone());
                        tracker.markComplete();
                        ResultDispatcher dispatcher = tracker.dispatcher;
                        DispatchRunnable task = new DispatchRunnable(21, dispatcher, savedOutput);
                        dispatcher.executor.execute(task);
                    }
                    return;
                }
                case 18: {
                    CaptureRequestCallback callback = (CaptureRequestCallback) target;
                    CaptureFailure failure = (CaptureFailure) arg;
                    RequestTracker tracker = (RequestTracker) callback.tracker;
                    Async.assertMainThread();
                    // Mirrors kind 17 for failures and posts kind 23 on the dispatcher's executor;
                    // nothing is sent for an aborted request.
                    if (!tracker.aborted) {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                                tracker.captureFuture.isDone());
                        tracker.markComplete();
                        Async.assertMainThread();
                        ResultDispatcher dispatcher = tracker.dispatcher;
                        DispatchRunnable task = new DispatchRunnable(23, dispatcher, failure);
                        dispatcher.executor.execute(task);
                    }
                    return;
                }
                case 19: {
                    RequestQueue queue = (RequestQueue) target;
                    RequestTracker tracker = (RequestTracker) arg;
                    // Takes the tracker out of the queue's pending collection once its request has
                    // been handled.
                    queue.pending.remove(tracker);
                    return;
                }
                case 20:
                    // The bitmap is not passed on to any output target
                    return;
                case 21: {
                    ResultDispatcher dispatcher = (ResultDispatcher) target;
                    SavedOutput savedOutput = (SavedOutput) arg;
                    // Both the output target and the saved output must be non-null. The callback
                    // receives only the file's absolute path, not the SavedOutput itself.
                    FileTarget fileTarget = dispatcher.outputTarget;
                    Objects.requireNonNull(fileTarget);
                    Objects.requireNonNull(savedOutput);
                    String absolutePath = fileTarget.file.getAbsolutePath();
                    ((OutputCallback) fileTarget.callback).onSaved(absolutePath);
                    return;
                }
                case 22:
                    // Always fails with a NullPointerException
                    throw null;
                case 23: {
                    ResultDispatcher dispatcher = (ResultDispatcher) target;
                    CaptureFailure failure = (CaptureFailure) arg;
                    FileTarget fileTarget = dispatcher.outputTarget;
                    // A missing output target fails with IllegalStateException before any callback
                    // runs; otherwise onError receives the failure unchanged.
                    if (fileTarget == null) {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    ((OutputCallback) fileTarget.callback).onError(failure);
                    return;
                }
                case 24: {
                    ConstantValue constant = (ConstantValue) target;
                    ValueListener listener = (ValueListener) arg;
                    Exception failure;
                    // The checked exceptions cannot occur here, so the error path is never taken
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The listener receives the result stored in valueFuture, read directly
                        // from the field.
                        listener.onValue(constant.valueFuture.result);
                        return;
                    } catch (ExecutionException e) {
                        failure = e;
                    } catch (InterruptedException e) {
                        failure = e;
                    }
                    listener.onError(failure);
                    return;
                }
                case 25: {
                    SurfaceHandle surface = (SurfaceHandle) target;
                    String stackTrace = (String) arg;
                    try {
                        // get blocks until the termination future completes. On success the shared
                        // active count is decremented and logged with the total; for example, 3
                        // active becomes 2.
                        surface.terminationFuture.get();
                        surface.logUsage(SurfaceHandle.activeCount.decrementAndGet(),
                                SurfaceHandle.totalCount.get(), "Surface terminated");
                        return;
                    } catch (Exception e) {
                        // A failed future logs the stack trace passed in arg, then throws
                        // IllegalArgumentException carrying the surface's closed flag and use
                        // count, read under its lock.
                        Logger.error("DeferrableSurface",
                                "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                        synchronized (surface.lock) {
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    surface, Boolean.valueOf(surface.closed), Integer.valueOf(surface.useCount)), e);
                        }
                    }
                }
                case 26: {
                    LiveObservable observable = (LiveObservable) target;
                    FutureCompleter completer = (FutureCompleter) arg;
                    // A null result from the mediator fails the completer with
                    // IllegalStateException; otherwise the completer receives the result's value.
                    ObservedResult result = (ObservedResult) ((MediatorLiveData) observable.liveData).d();
                    if (result == null) {
                        completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    } else {
                        completer.set(result.value);
                    }
                    return;
                }
                case 27: {
                    LiveObservable observable = (LiveObservable) target;
                    LiveObserver observer = (LiveObserver) arg;
                    ((MediatorLiveData) observable.liveData).j(observer);
                    return;
                }
                case 28: {
                    LiveObserver observer = (LiveObserver) target;
                    ObservedResult result = (ObservedResult) arg;
                    // The value is delivered only while the observer's active flag is set, so an
                    // observer deactivated after this was posted receives nothing.
                    if (observer.active.get()) {
                        observer.listener.onValue(result.value);
                    }
                    return;
                }
                default: {
                    ProcessorState state = (ProcessorState) target;
                    ProcessorEvent event = (ProcessorEvent) arg;
                    // The event is only queued on the state; nothing in this branch processes it.
                    state.queuedEvents.add(event);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see the exact exception type a branch
            // raised, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable passes through this
        // throw without being wrapped.
        throw (T) thrown;
    }
}
