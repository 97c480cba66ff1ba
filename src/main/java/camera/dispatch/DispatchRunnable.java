/*
 * Runs one of many small deferred actions, chosen by kind, by casting target, payload and extra to
 * the types that branch expects and acting on them. Kinds 0 to 28 each have their own branch, and
 * any other value goes to the default branch. Many branches register a listener with its executor,
 * settle a completer or task, or forward their arguments to a callback. The larger branches stop
 * and restart an encoder, set up a new encoder session for a surface request, finish a login
 * response, or persist a non-fatal crash event. The two constructors place their middle arguments
 * differently, so the constructor used must match the casts of the intended kind.
 */
package camera.dispatch;

import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionCompat21;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffect;
import androidx.fragment.app.SpecialEffectsOperation;
import androidx.fragment.app.TransitionEffect;
import androidx.lifecycle.MediatorLiveData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleMonitoringState;
import com.mapbox.common.TileRegionEstimateProgress;
import com.mapbox.maps.StylePackLoadProgress;
import com.mapbox.maps.mapbox_maps.offline.OfflineController;
import com.mapbox.maps.mapbox_maps.offline.TileStoreController;

import app.shared.SharedHelpers;
import audio.AudioSource;
import audio.RecordingSource;
import callbacks.LoaderCallback;
import cameracore.CameraInactiveException;
import cameracore.IndexedTask;
import cameracore.ScreenFlashListener;
import cameracore.SurfaceRequest;
import cameracore.ZoomRequest;
import cameraimpl.CaptureListener;
import cameraimpl.ObservedData;
import cameraimpl.SessionConfigBase;
import cameraimpl.SessionConfigBuilder;
import cameraimpl.SourceTimebase;
import cameraimpl.StateObserver;
import camerastate.ScreenFlashUi;
import camerastate.ZoomSnapshot;
import capture.RequestListener;
import capture.SessionStateCallbackWrapper;
import channels.ChannelClient;
import checks.Preconditions;
import collections.ViewMap;
import common.ValueBox;
import completer.Completer;
import completer.CompleterFuture;
import concurrency.FutureSupport;
import crash.CrashHandler;
import crash.CrashReportController;
import crash.CrashReportingCore;
import crashevents.NonFatalEvent;
import crashreports.SessionReporter;
import effects.EffectNode;
import emoji.FontLoader;
import emoji.FontRequestEmojiCompatConfig;
import emoji.FontRequestResult;
import emoji.LoadCallbackAdapter;
import encoder.Encoder;
import encoder.EncoderInput;
import encoder.InputListener;
import encoder.ListenerTask;
import encoder.StateObservable;
import encoder.SurfaceInput;
import errors.Failures;
import executors.SerialExecutor;
import fonts.FontProviderLookup;
import futures.CallbackRunner;
import futures.FailedFuture;
import holders.ObjectHolder;
import listeners.RecordingListener;
import logging.Logger;
import login.LoginRequest;
import login.NativeLoginHandler;
import login.WebLoginHandler;
import mediacore.ObservedState;
import mediacore.TimeProvider;
import messaging.EntryHandler;
import messaging.IntentHandlerService;
import naming.StateNames;
import processing.IndexedRunnable;
import processing.OutputSurface;
import processing.ProcessorNode;
import quirks.DeviceQuirks;
import requests.RequestMonitor;
import results.ResultPayload;
import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;
import setup.EncoderConfigurer;
import video.EncoderFactory;
import video.EncoderInfo;
import video.EncoderSession;
import video.Recorder;
import video.SessionFutureResolver;
import video.SessionTask;
import video.SurfaceRequestHandler;

import he.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several small tasks, chosen by {@link #kind},
 * on the objects it was created with.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; values outside 0 to 28 go to the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of these three objects depend on kind; if they don't match the casts in
     * the chosen branch, run fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {

            // Adds the listener to the registry's set and records the executor it should be called
            // on; adding the same listener twice keeps one set entry and replaces its executor.
            case 0: {
                CameraController self = (CameraController) target;
                Executor executor = (Executor) payload;
                CaptureListener listener = (CaptureListener) extra;

                CallbackRegistry listeners_ = self.captureCallbacks;
                ((Set<CaptureListener>) listeners_.callbacks).add(listener);
                ((Map<CaptureListener, Executor>) listeners_.executors).put(listener, executor);

                break;
            }

            case 1: {
                CapturePipeline pipeline = (CapturePipeline) target;
                AtomicReference<ScreenFlashListener> flashListener = (AtomicReference<ScreenFlashListener>) payload;
                Completer completer = (Completer) extra;

                Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                long currentTimeMillis = System.currentTimeMillis();
                // The screen flash UI gets a deadline three seconds from now; for example, a clock
                // of 10,000 ms gives 13,000 ms.
                long expirationTimeMillis = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
                ScreenFlashListener listener = flashListener.get();
                ((ScreenFlashUi) pipeline.screenFlash).apply(expirationTimeMillis, listener);
                // The completer is set as soon as apply returns.
                completer.set(null);
                break;
            }


            case 2: {
                ZoomControl zoomControl = (ZoomControl) target;
                Completer completer = (Completer) payload;
                ZoomRequest zoomRequest = (ZoomRequest) extra;

                // On an inactive camera, the ratio is reset to 1.0 and the snapshot is taken
                // inside the same lock, so the posted snapshot shows that reset. The completer
                // then fails with CameraInactiveException. On an active camera, the zoom is
                // applied with the completer and then the session config is updated.
                if (!zoomControl.active) {
                    ZoomSnapshot snapshot;
                    synchronized ((ZoomStateHolder) zoomControl.zoomState) {
                        ((ZoomStateHolder) zoomControl.zoomState).setZoomRatio(1.0F);
                        snapshot = ZoomSnapshot.of((ZoomStateHolder) zoomControl.zoomState);
                    }
                    zoomControl.postZoomState(snapshot);
                    completer.setException(new CameraInactiveException("Camera is not active."));
                } else {
                    ((ZoomImpl) zoomControl.zoomImpl).applyZoom(zoomRequest.getRatio(), completer);
                    ((CameraController) zoomControl.cameraController).updateSessionConfig();
                }
                break;
            }

            case 3: {
                SessionStateCallbackWrapper camera = (SessionStateCallbackWrapper) target;
                CameraCaptureSession camSession = (CameraCaptureSession) payload;
                Surface reprocessSurface = (Surface) extra;

                // Forwards the surface-prepared event to the wrapped session callback unchanged.
                camera.delegate.onSurfacePrepared(camSession, reprocessSurface);
                break;
            }


            case 4: {
                RequestMonitor stack = (RequestMonitor) target;
                RequestListener requestListener = (RequestListener) payload;
                ListenableFuture filter = (ListenableFuture) extra;

                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + stack);
                // Removes the finished future from the monitor's pending requests after logging;
                // the branch returns, which here has the same effect as break.
                stack.pendingRequests.remove(filter);
                return;
            }

            case 5: {
                ObjectHolder holder = (ObjectHolder) target;
                ObservedData previousSource = (ObservedData) payload;
                ObservedData newSource = (ObservedData) extra;

                // The previous source is passed to the mediator only when it is non-null, and
                // always before the new source is passed.
                if (previousSource != null) {
                    ((MediatorLiveData) holder.first).j(previousSource);
                }
                ((MediatorLiveData) holder.first).f(newSource);
                break;
            }

            case 6: {
                ProcessorNode node = (ProcessorNode) target;
                Runnable onReleased = (Runnable) payload;
                Runnable otherwise = (Runnable) extra;

                // The released flag is read when the task runs, not when it was queued, so a
                // release in between selects onReleased.
                if (node.released) {
                    onReleased.run();
                } else {
                    otherwise.run();
                }
                break;
            }

            case 7: {
                // Passes the boxed value to Failures.raise; no break follows, so the branch can
                // only end by throwing.
                Failures.raise(((ValueBox) target).value);
                throw null;
            }

            // Forwards the output surface and the map entry to the handler.
            case 8: {
                ((EntryHandler) target).handleEntry(
                        (OutputSurface) payload,
                        (Map.Entry) extra
                );
                break;
            }

            case 9: {
                EffectNode node = (EffectNode) target;
                Runnable onReleased = (Runnable) payload;
                Runnable otherwise = (Runnable) extra;

                // Uses the same released check as kind 6, but for an effect node.
                if (node.released) {
                    onReleased.run();
                } else {
                    otherwise.run();
                }
                break;
            }

            case 10: {
                Recorder session = (Recorder) target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                SourceTimebase deferrableSurface = (SourceTimebase) extra;

                // A previous request that was never serviced is told no surface will come before
                // it is replaced.
                if (session.activeSurfaceRequest != null && !session.activeSurfaceRequest.isServiced()) {
                    session.activeSurfaceRequest.willNotProvideSurface();
                }

                // The new request and timebase are stored on the recorder before
                // onSurfaceRequested is called, so that call sees them as the active pair.
                session.activeSurfaceRequest = surfaceRequest;
                session.activeTimebase = deferrableSurface;
                session.onSurfaceRequested(surfaceRequest, deferrableSurface, true);

                break;
            }

            case 11: {
                SurfaceRequestHandler handler = (SurfaceRequestHandler) target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                SourceTimebase deferrableSurface = (SourceTimebase) extra;

                // A request that is already serviced skips session setup and ends in the warning
                // below.
                boolean isServiced = surfaceRequest.isServiced();
                Object owner = handler.recorder;
                if (!isServiced) {
                    Recorder session = (Recorder) owner;
                    EncoderSession currentSession = session.encoderSession;

                    // Whether the current encoder session already serves this surface request.
                    boolean configuredWithRequest;
                    // Ordinals 1 and 3 count as configured only if the current session holds this
                    // exact request object, compared by reference. Ordinals 0, 2 and 4 never
                    // count, and any other ordinal throws IllegalStateException.
                    switch (StateOrdinals.ordinal(currentSession.state)) {
                        case 0:
                        case 2:
                        case 4:
                            configuredWithRequest = false;
                            break;

                        case 1:
                        case 3:
                            configuredWithRequest = currentSession.surfaceRequest == surfaceRequest;
                            break;

                        default:
                            throw new IllegalStateException("State " + StateNames.nameOf(currentSession.state) + " is not handled");
                    }

                    // A new session is built when the current one does not serve this request, or
                    // when it does but the recorder can reconfigure. If it serves this request and
                    // cannot reconfigure, the request is ignored with a warning.
                    if (!configuredWithRequest || session.canReconfigure()) {
                        SerialExecutor mainThreadExecutor = session.serialExecutor;
                        Executor cameraThreadExecutor = session.executor;
                        EncoderFactory surfaceProcessor = session.encoderFactory;
                        EncoderSession encoderSession = new EncoderSession(surfaceProcessor, mainThreadExecutor, cameraThreadExecutor);
                        EncoderInfo videoEncoderInfo = (EncoderInfo) Recorder.encoderInfoFor(session.mediaSpec);
                        TimeProvider timeProvider = session.timeProvider;
                        ListenableFuture configureFuture;

                        // A just-built session is expected at ordinal 0; in any other state,
                        // configureFuture is an already-failed future and nothing is configured.
                        if (StateOrdinals.ordinal(encoderSession.state) != 0) {
                            String messageTemplate = "configure() shouldn't be called in ";
                            String reason = StateNames.nameOf(encoderSession.state);
                            String repaired = messageTemplate.concat(reason);
                            configureFuture = new FailedFuture(new IllegalStateException(repaired));
                        } else {
                            // The session moves to state 2 and holds the request before the
                            // futures that take it as an argument are created.
                            encoderSession.state = 2;
                            encoderSession.surfaceRequest = surfaceRequest;

                            Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + encoderSession);

                            // The ready and release futures come from resolver kinds 0 and 1 on
                            // the same session.
                            encoderSession.readyFuture = FutureSupport.getFuture(new SessionFutureResolver(encoderSession, 0));
                            encoderSession.releaseFuture = FutureSupport.getFuture(new SessionFutureResolver(encoderSession, 1));

                            CompleterFuture configureCompleter = FutureSupport.getFuture(new EncoderConfigurer(encoderSession, surfaceRequest, deferrableSurface, timeProvider, videoEncoderInfo));
                            SessionTask terminatorRunnable = new SessionTask(encoderSession, 1);
                            Executor cameraExecutor = encoderSession.executor;

                            // When configuration completes, a SessionTask of kind 1 for this
                            // session runs on the session's own executor.
                            configureCompleter.addListener(new CallbackRunner(configureCompleter, terminatorRunnable), cameraExecutor);

                            configureFuture = FutureSupport.nonCancellationPropagating(configureCompleter);
                        }

                        // The recorder switches to the new session right away, even when
                        // configureFuture has already failed. An IndexedTask of kind 10 runs on
                        // the serial executor once that future completes.
                        session.encoderSession = encoderSession;
                        IndexedTask stateTask = new IndexedTask(10, handler, encoderSession);
                        configureFuture.a(new CallbackRunner(configureFuture, stateTask), mainThreadExecutor);

                        return;
                    }
                }
                // Reached when the request is already serviced, or when the current session serves
                // it and the recorder cannot reconfigure.
                Logger.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: " + ((Recorder) owner).encoderSession + " has been configured with a persistent in-progress recording.");

                return;
            }

            case 12: {
                AtomicBoolean cancelled = (AtomicBoolean) target;
                SessionConfigBase deferrableSurface = (SessionConfigBuilder) payload;
                CaptureListener callback = (CaptureListener) extra;

                // The main-thread check runs before any state is touched.
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", FutureSupport.isMainThread());

                // Sets the cancelled flag first, then removes the callback from both the capture
                // config's callback list and the session callbacks.
                cancelled.set(true);

                ((List) deferrableSurface.captureConfig.callbacks).remove(callback);
                deferrableSurface.sessionCallbacks.remove(callback);

                break;
            }

            case 13: {
                AudioSource source = (AudioSource) target;
                Executor executor = (Executor) payload;
                ObjectHolder callback = (ObjectHolder) extra;

                // The callback and its executor are stored only at ordinal 0; ordinals 1 and 2
                // throw AssertionError; any other ordinal stores nothing and raises no error.
                switch (StateOrdinals.ordinal(source.state)) {
                    case 0: {
                        source.callbackExecutor = executor;
                        source.callback = callback;
                        break;
                    }

                    case 1:
                    case 2: {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }

                }

                break;
            }

            case 14: {
                RecordingSource registry = (RecordingSource) target;
                RecordingListener listener = (RecordingListener) extra;
                Executor executor = (Executor) payload;

                // Unlike most branches, this one reads the listener from extra and the executor
                // from payload; the first constructor fills them in that order.
                registry.listeners.register(listener, executor);
                break;
            }

            case 15: {
                Encoder codec = (Encoder) target;
                List bufferedDataSpecs = (List) payload;
                Runnable onHandleStopped = (Runnable) extra;

                // In state 8, the codec is neither flushed nor stopped. Otherwise, surface input
                // that was not recently released is flushed, unless the device quirk lookup
                // returns non-null; every other case stops the codec.
                if (codec.state != 8) {
                    if (!bufferedDataSpecs.isEmpty()) {
                        Logger.debug(codec.tag, "encoded data and input buffers are returned");
                    }

                    boolean isSurfaceInput = codec.input instanceof SurfaceInput;
                    boolean notRecentlyReleased = !codec.recentlyReleased;
                    if (isSurfaceInput && notRecentlyReleased
                            && DeviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        codec.mediaCodec.flush();
                        // Records the flush so the reset below is skipped.
                        codec.flushed = true;
                    } else {
                        codec.mediaCodec.stop();
                    }
                }

                // The optional callback runs after the flush or stop and before the state-based
                // release, reset or restart.
                if (onHandleStopped != null) {
                    onHandleStopped.run();
                }

                // The state is read after the callback, so a change made there decides the path.
                // State 7 releases the codec. Otherwise the codec is reset unless it was flushed
                // and set to state 1; state 5 or 6 restarts it, and state 6 also pauses it.
                int stateAfterStop = codec.state;
                if (stateAfterStop == 7) {
                    codec.release();
                } else {
                    if (!codec.flushed) {
                        codec.resetCodec();
                    }

                    codec.setState(1);
                    if (stateAfterStop == 5 || stateAfterStop == 6) {
                        codec.restart();
                        if (stateAfterStop == 6) {
                            codec.pause();
                        }
                    }
                }

                break;
            }

            case 16: {
                StateObservable subscriber = (StateObservable) target;
                Executor executor = (Executor) payload;
                StateObserver listener = (StateObserver) extra;

                // A null listener or executor throws NullPointerException before registration.
                // Registering the same listener again replaces its executor. The current state is
                // sent to the listener at once through an IndexedRunnable of kind 18 on that
                // executor.
                Map<StateObserver, Executor> listeners = subscriber.observers;
                Objects.requireNonNull(listener);
                Objects.requireNonNull(executor);
                listeners.put(listener, executor);

                ObservedState currentState = subscriber.currentState;
                executor.execute(new IndexedRunnable(18, listener, currentState));
                break;
            }

            case 17: {
                EncoderInput encoderInput = (EncoderInput) target;
                Executor executor = (Executor) payload;
                InputListener listener = (InputListener) extra;

                // Skipped when the encoder is in state 8. A RejectedExecutionException from the
                // executor is logged, not thrown. A null listener still throws
                // NullPointerException, because only the rejection is caught.
                if (encoderInput.encoder.state != 8) {
                    try {
                        Objects.requireNonNull(listener);
                        executor.execute(new ListenerTask(listener, 1));
                    } catch (RejectedExecutionException e) {
                        String LOG_TAG = encoderInput.encoder.tag;
                        Logger.error(LOG_TAG, "Unable to post to the supplied executor.", e);
                    }
                }

                break;
            }

            case 18: {
                // Loads the font with target, payload and extra read as config, callback and
                // thread pool.
                loadEmojiFont();

                break;
            }

            case 19: {
                // The container and the effect are null-checked first, the view's transition is
                // ended next, and the effect is handed to its operation last.
                SharedHelpers.checkNotNull((ViewGroup) target, "$container");

                SharedHelpers.checkNotNull((SpecialEffect) extra, "this$0");

                ((ViewGroup) target).endViewTransition((View) payload);

                SpecialEffect effect = (SpecialEffect) extra;
                ((SpecialEffectsOperation) effect.c.a).c(effect);

                break;
            }

            case 20: {
                SpecialEffectsOperation firstOut = (SpecialEffectsOperation) target;
                SpecialEffectsOperation secondOut = (SpecialEffectsOperation) payload;
                TransitionEffect fragmentTransitionImpl = (TransitionEffect) extra;

                // The fragments of both operations and the shared element map are null-checked; no
                // other work is done in this branch.
                SharedHelpers.checkNotNull(fragmentTransitionImpl, "this$0");

                Fragment inFragment = firstOut.c;

                Fragment outFragment = secondOut.c;

                ViewMap inSharedElementFirstOutViews = fragmentTransitionImpl.n;

                FragmentTransitionCompat21 sharedMarkerStateMachine = FragmentTransition.a;
                SharedHelpers.checkNotNull(inFragment, "inFragment");
                SharedHelpers.checkNotNull(outFragment, "outFragment");
                SharedHelpers.checkNotNull(inSharedElementFirstOutViews, "sharedElements");

                break;
            }

            case 21: {
                // The impl and the rect are null-checked; the view in payload is passed on without
                // a check.
                SharedHelpers.checkNotNull((FragmentTransitionImpl) target, "$impl");

                SharedHelpers.checkNotNull((Rect) extra, "$lastInEpicenterRect");

                FragmentTransitionImpl.g((Rect) extra, (View) payload);

                break;
            }

            case 22: {
                WebLoginHandler handler = (WebLoginHandler) target;
                LoginRequest request = (LoginRequest) payload;
                Bundle values = (Bundle) extra;


                // If processResponse succeeds, completeLogin gets the values and a null error; if
                // an SdkException is thrown, completeLogin gets null values and the exception.
                SharedHelpers.checkNotNull(handler, "this$0");

                SharedHelpers.checkNotNull(request, "$request");

                SharedHelpers.checkNotNull(values, "$values");

                try {
                    handler.processResponse(values, request);

                    handler.completeLogin(request, values, null);
                } catch (SdkException e) {
                    handler.completeLogin(request, null, e);
                }

                break;
            }

            case 23: {
                SharedHelpers.checkNotNull((NativeLoginHandler) target, "this$0");

                SharedHelpers.checkNotNull((LoginRequest) payload, "$request");

                SharedHelpers.checkNotNull((Bundle) extra, "$extras");

                // ServiceException is caught before SdkException and reports the error type and
                // message, with the code converted to text, so code 5 becomes "5". Any other
                // SdkException reports only its message, with null type and code.
                try {
                    ((NativeLoginHandler) target).processResponse((Bundle) extra, (LoginRequest) payload);

                    ((NativeLoginHandler) target).handleSuccess((Bundle) extra, (LoginRequest) payload);
                } catch (ServiceException e) {
                    RequestError error = e.error;
                    ((NativeLoginHandler) target).handleError((LoginRequest) payload, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                } catch (SdkException e) {
                    ((NativeLoginHandler) target).handleError((LoginRequest) payload, null, e.getMessage(), null);
                }

                break;
            }

            case 24: {
                ObjectHolder callbackConverter = (ObjectHolder) target;
                String content = (String) payload;
                ResultPayload result = (ResultPayload) extra;


                ((ChannelClient) callbackConverter.second).invokeMethod(content, result, null);

                break;
            }

            case 25: {
                CrashReportingCore crash = (CrashReportingCore) target;
                Throwable tr = (Throwable) payload;
                Map attributes = (Map) extra;

                CrashReportController self = crash.controller;

                Thread thread = Thread.currentThread();

                long timestamp = System.currentTimeMillis();
                CrashHandler handler = self.crashHandler;

                // Nothing is written while the crash handler reports that it is handling a crash.
                // A missing handler counts as no crash in progress.
                boolean crashInProgress = (handler != null && handler.handlingCrash.get());

                if (crashInProgress) {
                    break;
                }

                String sessionId = self.getCurrentSessionId();

                // With no open session, a warning is logged and the event is dropped.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    break;
                }


                // The timestamp is taken before the checks and stored in whole seconds; for
                // example, 12,345 ms becomes 12.
                NonFatalEvent logNonFatal = new NonFatalEvent(sessionId, timestamp / 1000L, attributes);

                SessionReporter capturing = self.reporter;

                String targetId = logNonFatal.sessionId;
                String message = "Persisting non-fatal event for session " + targetId;
                // The verbose message is built every time but logged only when the tag allows
                // level 2, which is Log.VERBOSE.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }

                // Persists the throwable with the calling thread, the type "error" and false as
                // the final flag.
                capturing.persistEvent(tr, thread, "error", logNonFatal, false);

                break;
            }

            case 26: {
                IntentHandlerService service = (IntentHandlerService) target;
                Intent intent = (Intent) payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) extra;

                // The completion source is set in finally, so it completes even when handleIntent
                // throws; the exception still propagates after that.
                try {
                    service.handleIntent(intent);
                } finally {
                    completionSource.setResult(null);
                }
                return;
            }

            case 27: {
                // Passes the entry, state and string unchanged to the static handler.
                LifecycleMonitorAndroid.a(
                        (Map.Entry) target,
                        (LifecycleMonitoringState) payload,
                        (String) extra
                );
                break;
            }

            case 28: {
                // Passes the controller, string and progress unchanged to the static handler.
                OfflineController.l(
                        (OfflineController) target,
                        (String) payload,
                        (StylePackLoadProgress) extra
                );
                break;
            }

            // Any kind not matched above, including negative values and values over 28, ends up
            // here.
            default: {
                TileStoreController.h(
                        (TileStoreController) target,
                        (String) payload,
                        (TileRegionEstimateProgress) extra
                );
                break;
            }

        }
    }


    /**
     * Stores the executor in payload and the listener in extra, which is the reverse of the
     * parameter order. Overload resolution picks this constructor only when the third argument is
     * statically an Executor. If it is not, the other constructor places the second argument in
     * payload instead.
     */
    public DispatchRunnable(
            Object target,
            Object listener,
            Executor executor,
            int kind
    ) {
        this.kind = kind;

        this.target = target;
        this.payload = executor;
        this.extra = listener;
    }

    /**
     * Payload and extra follow the parameter order, so the parameter named executor is stored in
     * extra.
     */
    public DispatchRunnable(
            Object target,
            Object callback,
            Object executor,
            int kind
    ) {
        this.kind = kind;

        this.target = target;
        this.payload = callback;
        this.extra = executor;
    }

    /**
     * Looks up a font provider for the config and sets the loader's executor while holding the
     * loader's lock before load is called. With no provider, or with any throwable, the callback
     * gets onFailed and the executor is shut down.
     */
    private void loadEmojiFont() {
        final FontRequestEmojiCompatConfig emojiCompat = (FontRequestEmojiCompatConfig) target;
        final LoaderCallback loaderCallback = (LoaderCallback) payload;
        ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) extra;

        try {
            final FontRequestResult result = FontProviderLookup.find(emojiCompat.b);
            if (result != null) {
                final FontLoader emojiCompatFont = (FontLoader) result.loader;
                synchronized (emojiCompatFont.lock) {
                    emojiCompatFont.executor = loaderExecutor;
                }

                result
                        .loader
                        .load(
                                new LoadCallbackAdapter(loaderCallback, loaderExecutor)
                        );
            } else {
                final RuntimeException exception = new
                        RuntimeException("EmojiCompat font provider not available on this device.");
                loaderCallback.onFailed(exception);
                loaderExecutor.shutdown();
            }
        } catch (final Throwable t) {
            loaderCallback.onFailed(t);
            loaderExecutor.shutdown();
        }
    }
}
