/*
 * Packs a task kind, a receiver and an argument into one Runnable, so that a small step can be
 * queued on an executor or handler and run later. When run, the dispatcher casts target and
 * payload to the types its kind expects and performs that step, such as storing a user id, forcing
 * a report upload, completing a TaskCompletionSource, notifying an observer or posting a message
 * to Flutter. taskType is fixed at construction, so each instance always runs the same branch, and
 * any kind outside 0 to 28 falls into the frame-metrics branch. Instances share no state with each
 * other beyond what their target and payload objects hold.
 */
package app.tasks

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Choreographer
import apps.AppInstance
import cache.CacheStore
import callback.ResultForwarder
import channel.ListSink
import channel.Messenger
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.LoggingLevel
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.mapbox_maps.LoggingController
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import db.SendRuntime
import db.TransportImpl
import functions.Callback
import integrations.IntegrationRegistry
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.sentry.ILogger
import io.sentry.OptionsHolder
import io.sentry.SentryEnvelope
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.ShutdownHookIntegration
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.TransportState
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.FlushableScopes
import io.sentry.ObserverList
import io.sentry.ClosableExecutor
import io.sentry.ScopeObserver
import io.sentry.transport.TransportGate
import java.io.IOException
import java.net.HttpURLConnection
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.c0_2
import loader.ResultLoader
import logging.LogTags
import messaging.MessageChannel
import payment.PaymentSheetHost
import priority.Priority
import receiver.IntentHandler
import registry.TrackerRegistry
import reports.ReportQueue
import runnables.IndexedRunnable
import stream.ListPublisher
import tracking.ItemState
import tracking.StatusSource
import tracking.TrackedItem
import util.StringSanitizer
import webview.ApiRegistrar
import webview.JsChannel
import webview.ReplyHandler
import workers.Workers

/**
 * Runs one of several small tasks, selected by [taskType], on [target] with [payload].
 */
class TaskDispatcher(
    val taskType: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Fixes the kind to 19, storing the completion source as target and the name as payload, which
     * is the order in which case 19 casts them back.
     */
    constructor(
        target: TaskCompletionSource<*>,
        payload: String,
    ) : this(
        taskType = 19,
        target = target,
        payload = payload,
    )

    /**
     * Each branch starts by casting target and payload, so a pair of the wrong types for the
     * chosen kind fails with a ClassCastException before any work is done.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                // Kind 0 passes the possibly null string to markSession with the flag false.
                val target = target as CrashController
                val payload = payload as String?
                target.markSession(payload, false)
            }

            1 -> {
                val target = target as CrashCore
                val payload = payload as String?
                val dataCollectionArbiter = target.controller.userMetadata
                // The id is passed through StringSanitizer.sanitize with 1024 as its limit first,
                // so the comparison below checks the same value that would be stored.
                val limitedValue = StringSanitizer.sanitize(1024, payload)
                // Reading, comparing and setting the reference under one lock stops two concurrent
                // updates from both seeing the old value. The mark is set to true together with
                // the new id. Only a changed id reaches the background submit, which runs after
                // the lock is released.
                synchronized(dataCollectionArbiter.userId as AtomicMarkableReference<String?>) {
                    val previousValue =
                        (dataCollectionArbiter.userId as AtomicMarkableReference<String?>).getReference()
                    // This is a null-safe equality check: a null id matches only a null stored id.
                    // For example, setting "abc" twice returns here on the second call and
                    // schedules no work.
                    if (
                        if (limitedValue == null) previousValue == null
                        else limitedValue == previousValue
                    ) {
                        return
                    }
                    (dataCollectionArbiter.userId as AtomicMarkableReference<String?>).set(limitedValue, true)
                }
                (dataCollectionArbiter.workers as Workers).background.submit(
                    IndexedRunnable(dataCollectionArbiter, 28)
                )
                return
            }

            2 -> {
                val target = target as CrashCore
                val payload = payload as Throwable
                // Before the throwable is handled, both on-demand counters are copied into
                // internal keys as decimal strings, so the handling sees the current recorded and
                // dropped counts.
                val crashlyticsController = target.controller
                val crashlyticsAppQualitySessionsSubscriber = target.onDemandCounters
                crashlyticsController.setInternalKey(
                    "com.crashlytics.on-demand.recorded-exceptions",
                    Integer.toString((crashlyticsAppQualitySessionsSubscriber.first as AtomicInteger).get())
                )
                target.controller.setInternalKey(
                    "com.crashlytics.on-demand.dropped-exceptions",
                    Integer.toString((crashlyticsAppQualitySessionsSubscriber.second as AtomicInteger).get())
                )
                val logError = target.controller
                // The thread passed along is the one running this task, which need not be the
                // thread that threw.
                val caughtThread = Thread.currentThread()
                val settingsProviderFuture = logError.settingsProvider
                // Without a settings provider, the throwable is only logged as a warning and is
                // not handled.
                if (settingsProviderFuture == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null)
                } else {
                    logError.handleException(settingsProviderFuture, caughtThread, payload, true)
                }
                return
            }

            3 -> {
                val target = target as ReportQueue
                val payload = payload as CountDownLatch
                // The try covers both the type check and the upload, and swallows any exception.
                // This means the latch below is always counted down, and a waiting thread is
                // released whether or not the upload happened.
                try {
                    val transport = target.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        // The transport's context is copied with the highest priority and handed
                        // to the shared runtime's uploader, with 1 as the second argument.
                        val event = transport.transportContext.withPriority(priority)
                        val runtime = SendRuntime.getInstance()
                        runtime.uploader.upload(event, 1)
                    } else {
                        val concat = "ForcedSender"
                        val str = LogTags.tag(concat)
                        // Level 5 is Log.WARN, so the message is formatted only when warnings are
                        // enabled for this tag.
                        if (Log.isLoggable(str, 5)) {
                            Log.w(str, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                payload.countDown()
                return
            }

            4 -> {
                val target = target as IntentHandler
                target.handle(payload as Intent)
                return
            }

            5 -> {
                val target = target as ResultLoader
                val payload = payload as TaskCompletionSource<Any?>
                // The task completes with the loaded value, or fails with the exception if load
                // throws.
                try {
                    payload.setResult(target.load())
                } catch (e: Exception) {
                    payload.setException(e)
                }
                return
            }

            6 -> {
                val target = target as ResultForwarder
                val payload = payload
                // The payload is passed on unchecked to the forwarder held in the target's
                // delegate, not to the target itself.
                val completed = target.delegate as ResultForwarder
                completed.deliver(payload)
                return
            }

            // Kinds 7 through 13 only cast their pair and hand it to a static helper of the named
            // class. Any threading or error handling is up to those helpers.
            7 -> {
                val target = target as Map.Entry<*, *>
                val payload = payload as LifecycleState
                LifecycleMonitorAndroid.d(target, payload)
                return
            }

            8 -> {
                val target = target as Callback
                val payload = payload as LifecycleState
                LifecycleUtils.d(target, payload)
                return
            }

            9 -> {
                AndroidBatteryMonitor.a(
                    target as BatteryMonitorObserver,
                    payload as Expected<*, *>
                )
                return
            }

            10 -> {
                AndroidMovementMonitor.a(
                    target as MovementModeObserver,
                    payload as MovementInfo
                )
                return
            }

            11 -> {
                LoggingController.a(
                    target as LoggingLevel,
                    payload as String
                )
                return
            }

            12 -> {
                EGLCore.b(
                    target as LinkedList<*>,
                    payload as RendererSetupErrorListener
                )
                return
            }

            13 -> {
                EGLCore.a(
                    target as HashSet<*>,
                    payload as RendererError
                )
                return
            }

            14 -> {
                val target = target as Ref.ObjectRef<*>
                val payload = payload as PaymentSheetHost
                // The activity is read through the ref at run time. A null element makes this
                // branch a no-op and leaves activityFinished unchanged.
                val paymentSheetActivity = target.element as Activity?
                if (paymentSheetActivity != null) {
                    paymentSheetActivity.finish()
                    payload.activityFinished = true
                }
                return
            }

            15 -> {
                val target = target as TrackedItem
                val payload = payload as ItemState
                // Order matters here. The state's own onApply runs before the state is stored, and
                // onStateChanged runs after, so listeners already see the new value in
                // target.state.
                payload.onApply.run()
                target.state = payload
                target.onStateChanged.run()
                return
            }

            16 -> {
                val target = target as TrackerRegistry
                val payload = payload as TrackedItem
                // Everything runs under the registry's monitor. Any other code that locks the same
                // registry therefore sees the move from pending to active, the id removal and all
                // refreshes as one step.
                synchronized(target) {
                    // The snapshot is taken before the payload is added. The loop below therefore
                    // refreshes each item that was already active, and refreshes the payload a
                    // second time only if it was already in the active set.
                    val previousEntries = HashSet(target.active as Set<*>)
                    (target.pending as MutableSet<Any?>).remove(payload)
                    (target.active as MutableSet<Any?>).add(payload)
                    var iContainsObject = false
                    val entryData = payload.state
                    // An item counts as active only when it has a state, that state has non-null
                    // info, and the first element of that info reports isActive. A missing state
                    // or missing info counts as inactive.
                    if (entryData != null) {
                        val distributedEntryInfo = entryData.info
                        if (distributedEntryInfo != null && (distributedEntryInfo.first as StatusSource).isActive()) {
                            iContainsObject = true
                        }
                    }
                    // Inactive items are no longer looked up by their id.
                    if (!iContainsObject) {
                        val entryData = payload.state
                        // An item with no state or a null id leaves byId untouched.
                        if (entryData?.id != null) {
                            val removeKey = payload.state?.id
                            (target.byId as MutableMap<Any?, Any?>).remove(removeKey)
                        }
                    }
                    target.refresh(payload)
                    for (iEntryInfo in previousEntries) {
                        target.refresh(
                            iEntryInfo as TrackedItem
                        )
                    }
                }
                return
            }

            17 -> {
                val target = target as ListPublisher
                val payload = payload as List<*>
                // The list goes to the publisher's sink unchanged. The cast fails if that sink is
                // not a ListSink.
                val v0Server = target.sink
                val apiClientModule = v0Server as ListSink
                apiClientModule.send(payload)
                return
            }

            18 -> {
                val target = target as CacheStore
                val payload = payload as TaskCompletionSource<Any?>
                // The static entries are cleared only after flush returns normally. If flush
                // throws, the entries stay and the task fails with that exception.
                try {
                    target.flush()
                    CacheStore.entries.clear()
                    payload.setResult(null)
                } catch (e: Exception) {
                    payload.setException(e)
                }
                return
            }

            19 -> {
                // In this kind the roles are swapped: payload holds the name and target holds the
                // completion source, as set by the secondary constructor.
                val iContainsKey = payload as String
                val payload = target as TaskCompletionSource<Any?>
                try {
                    val target = AppInstance.forName(iContainsKey)
                    // An IllegalStateException from release is ignored and the task still
                    // succeeds. Any other exception, including one from looking up the instance by
                    // name, fails the task.
                    try {
                        target.release()
                    } catch (e: IllegalStateException) {
                    }
                    payload.setResult(null)
                } catch (e: Exception) {
                    payload.setException(e)
                }
                return
            }

            20 -> {
                val target = target as Intent
                val payload = payload as CountDownLatch
                // Kind 20 forwards the intent and latch to the background service's companion
                // helper.
                FlutterFirebaseMessagingBackgroundService.y.b(target, payload)
                return
            }

            21 -> {
                val target = target as JsChannel
                val payload = payload as String

                // The message is a two-element list of the channel object and the posted string,
                // encoded with the registrar's codec. The same channel name is passed both to
                // MessageChannel and to the reply wrapper.
                val replyHandler = ReplyHandler(1)
                val api = target.api
                val registrar = api.registrar as ApiRegistrar
                val messenger = registrar.messenger as Messenger
                MessageChannel(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                    registrar.getCodec()
                )
                    .send(
                        listOf(target, payload),
                        com.mapbox.maps.mapbox_maps.pigeons.c_2(
                            replyHandler,
                            "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                            23
                        )
                    )

                return
            }

            22 -> {
                val target = target as ObserverList
                val payload = payload as ScopeObserver
                // Kinds 22 to 24 only forward to members of the target. Kind 23 passes the
                // options' shutdown timeout, and kind 24 passes the flush timeout, both in
                // milliseconds.
                target.f(payload)
                return
            }

            23 -> {
                val target = target as OptionsHolder
                val payload = payload as ClosableExecutor
                payload.a(target.a.shutdownTimeoutMillis)
                return
            }

            24 -> {
                val target = target as FlushableScopes
                target.n(
                    (payload as SentryOptions).flushTimeoutMillis
                )
                return
            }

            25 -> {
                val target = target as ShutdownHookIntegration
                val payload = payload as SentryOptions

                // The hook is added before the debug log and the registry entry. If adding it
                // throws, nothing is logged and the name is not registered.
                target.a.addShutdownHook(target.b)
                payload.logger.log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.")
                IntegrationRegistry.register("ShutdownHook")
                return
            }

            26 -> {
                val target = target as SpotlightIntegration
                val payload = payload as SentryEnvelope

                try {
                    // Missing options throw inside the outer try, so they are logged as a
                    // connection error and nothing is sent.
                    val options: SentryOptions = target.a
                        ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")

                    // An explicitly configured connection URL takes precedence. Otherwise a
                    // default stream endpoint is chosen depending on whether the platform is
                    // Android.
                    val httpConnection: HttpURLConnection = SpotlightIntegration.b(
                        if (options.spotlightConnectionUrl != null)
                            target.a.spotlightConnectionUrl
                        else if (io.sentry.util.Platform.isAndroid())
                            "http://10.0.2.2:8969/stream"
                        else
                            "http://localhost:8969/stream"
                    )

                    try {
                        // The envelope is gzip-compressed directly into the request body. Closing
                        // the gzip stream first writes its trailer, and then the outer use closes
                        // the connection's output stream.
                        httpConnection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { gzipOutputStream ->
                                target.a.serializer.serialize(payload, gzipOutputStream)
                            }
                        }
                    } catch (e: Throwable) {
                        target.b.log(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e
                        )
                    } finally {
                        // The response code is read here even after a write failure, which
                        // completes the request. If that read throws, the outer handler logs it as
                        // a connection error.
                        val responseCode = httpConnection.responseCode
                        target.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        try {
                            httpConnection.inputStream.close()
                        } catch (e: IOException) {
                            // ignoring
                        } finally {
                            // disconnect runs whether or not closing the input stream succeeded.
                            httpConnection.disconnect()
                        }
                    }
                } catch (e: Exception) {
                    target.b.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e)
                    return
                }
                return
            }

            27 -> {
                val target = target as TransportState
                val payload = payload as TransportGate

                // Kind 27 copies a value from the gate into the state, then sets the state's
                // atomic flag to false.
                target.x = payload.j()
                target.y.set(false)

                return
            }

            28 -> {
                val target = target as AppLifecycleIntegration
                target.b(payload as FlushableScopes)
                return
            }

            else -> {
                // Every kind not listed above, including negative values and values above 28, ends
                // up here.
                val target = target as SentryFrameMetricsCollector
                val payload = payload as ILogger
                try {
                    // Choreographer.getInstance needs a thread with a Looper. If it throws, the
                    // collector keeps its previous choreographer and the error is logged rather
                    // than rethrown.
                    target.choreographer = Choreographer.getInstance()
                } catch (e: Throwable) {
                    payload.log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e
                    )
                }
                return
            }
        }
    }
}
