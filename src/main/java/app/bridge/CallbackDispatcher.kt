/*
 * Routes many small callbacks through one class: some methods switch on the constructor's kind and
 * cast target to the type that branch needs, so a kind paired with a target of another type fails
 * with a ClassCastException when the callback runs. handleMessage reads positional arguments from
 * a message list and calls the target. It then replies through cb with a one-element list holding
 * null or a result, or with the list ReplyWrapper.wrapError builds from a caught Throwable. The
 * other methods work on a Sentry scope, a startup crash marker file, a view-class array, an error
 * reply and an ignored reply.
 */
package app.bridge

import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import auth.MultiFactorHandler
import auth.PhoneAssertionInput
import auth.ReplyAdapter
import auth.ResolverHostApi
import auth.TaskCompleteListener
import callbacks.CallbackOwner
import channel.MessageReply
import codec.ReplyWrapper
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.MultiFactorAssertion
import com.google.firebase.auth.MultiFactorResolver
import com.google.firebase.auth.MultiFactorResolverImpl
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.SignInCallback
import com.mapbox.maps.IgnoredReplyCallback
import hostapi.IdentifierHostApi
import io.sentry.android.core.AppStartMetrics
import io.sentry.android.core.LifecycleWatcher
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.ScopeImpl
import io.sentry.ScopeConsumer
import io.sentry.SentryLevel
import io.sentry.ScopeHandle
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.util.LazyEvaluator
import lookup.LookupApi
import mapping.ExceptionMapper
import messaging.MessageHandler
import messaging.ReplyListener
import u8.ResolverContinuation
import views.ViewMatcher
import webview.ApiRegistrar
import webview.ChannelApi
import webview.ClientApi
import webview.ClientImpl
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi
import webview.NamedChannel
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Several small callbacks merged into one class: [kind] selects the behaviour
 * and [target] holds the object the callback works on.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int
) : MessageHandler,
    ReplyListener,
    ErrorCallback,
    ViewMatcher,
    ScopeConsumer,
    LazyEvaluator.Evaluator<Any> {

    /**
     * Target must be an array of View classes; isInstance also accepts subclasses, the loop stops
     * at the first match, and an empty array gives false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun isInstanceOfAny(view: View): Boolean {
        val classes = target as Array<Class<out View>>
        for (klass: Class<out View> in classes) {
            if (klass.isInstance(view)) return true
        }
        return false
    }

    /**
     * Kinds 27 and 28 have their own branches; any other kind is handled as a gesture-listener
     * callback.
     */
    override fun accept(scope: ScopeHandle) {
        when (kind) {
            27 -> {
                // Records the session start time once.
                val tracker = target as LifecycleWatcher
                // Zero marks the value as unset, so only the first session seen is recorded; e.g.
                // a session started at 1000 ms sets 1000, and a later one started at 2000 ms
                // leaves it at 1000.
                if (tracker.lastUpdatedSession.get() == 0L) {
                    val session = (scope as ScopeImpl).session
                    // With no session or no start time nothing is written, the value stays 0, and
                    // a later call can still record one.
                    if (session != null && session.getStarted() != null) tracker.lastUpdatedSession.set(session.getStarted().getTime())
                }
                return
            }
            28 -> {
                // Kind 28 only ever sets the flag to true when the scope has a started session; it
                // never sets it back to false.
                val flag = target as AtomicBoolean
                AppStartMetrics.instance
                val session = (scope as ScopeImpl).session
                if (session != null && session.getStarted() != null) flag.set(true)
                return
            }
            else -> {
                val gestureListener = target as SentryGestureListener
                gestureListener.javaClass
                val currentScope = scope as ScopeImpl
                // The comparison and the clear run while holding the scope's sessionLock, so no
                // other block holding that lock can swap the transaction between them.
                synchronized(currentScope.sessionLock) {
                    // Clears the scope's transaction only if it is the one this listener started.
                    if (currentScope.transaction === gestureListener.activeTransaction) {
                        currentScope.clearTransaction()
                    }
                }
                return
            }
        }
    }

    /**
     * A null code is taken as success and completes the handler with null.
     */
    override fun sendError(code: String?, description: String?) {
        val x = target as ResultHandler
        if (code == null) { x.complete(null); return }
        val e = ErrorInfo().apply {
            this.code = code
            // A null description throws here, before complete, so the handler is not called at all
            // in that case.
            this.description = description ?: throw IllegalStateException("Nonnull field \"description\" is null.")
        }
        x.complete(e)
    }

    /**
     * Returns whether a startup_crash marker existed in the outbox directory and deletes it, so
     * the next evaluation reports false once the delete succeeds. A null outbox path or an
     * exception while checking yields false.
     */
    override fun evaluate(): Any {
        val options = target as SentryAndroidOptions
        AndroidEnvelopeCache.instance
        var exists = false
        val outboxPath = options.getOutboxPath()
        if (outboxPath == null) {
            options.getLogger().log(
                SentryLevel.DEBUG,
                "Outbox path is null, the startup crash marker file does not exist",
            )
        } else {
            val crashMarkerFile = File(outboxPath, "startup_crash")
            try {
                val fileExists = crashMarkerFile.exists()
                if (fileExists && !crashMarkerFile.delete()) {
                    options.getLogger().log(
                        SentryLevel.ERROR,
                        "Failed to delete the startup crash marker file. %s.",
                        crashMarkerFile.getAbsolutePath(),
                    )
                }
                // The existence result is kept even when delete fails, so a marker that could not
                // be removed reports true again on later evaluations.
                exists = fileExists
            } catch (e: Throwable) {
                options.getLogger().log(
                    SentryLevel.ERROR,
                    "Error reading/deleting the startup crash marker file on the disk",
                    e,
                )
            }
        }
        return exists
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleMessage(msg: Any?, cb: MessageReply) {
        // Each branch reads arguments by position. In most kinds the casts run before the try
        // block, so a message of the wrong shape throws out of handleMessage instead of being sent
        // back as an error reply.
        when (kind) {
            0 -> {
                val api = target as InstanceManagerApi
                var list: ArrayList<Any?> = ArrayList()
                // A null number reaches identifier!! below and throws a NullPointerException,
                // which is caught and wrapped as an error reply.
                val number = (msg as ArrayList<*>)[0] as Number?
                try {
                    val identifier = number?.toLong()
                    val manager = api.instanceManager as InstanceManager
                    val longValue: Long = identifier!!
                    // checkState runs before the removal, so anything it throws leaves the
                    // instances map untouched and is returned as an error.
                    manager.checkState()
                    manager.instances.remove(longValue)
                    // Adding at index 0 of an empty list gives [null], the success reply; removing
                    // an id that is absent still replies this way.
                    list.add(0, null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            3 -> {
                val api = target as IdentifierHostApi
                var list: ArrayList<Any?> = ArrayList()
                // Number accepts any boxed integer width; toLong turns, e.g., an Integer 7 into
                // 7L, and a null number is passed on as null.
                val number = (msg as ArrayList<*>)[0] as Number?
                try {
                    api.onIdentifier(number?.toLong())
                    list.add(0, null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            4 -> {
                val api = target as LookupApi
                var list: ArrayList<Any?> = ArrayList()
                val number = (msg as ArrayList<*>)[0] as Number?
                try {
                    val identifier: Long? = number?.toLong()
                    // The lookup result, null included, becomes the only element of the reply.
                    list.add(0, api.lookup(identifier))
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            8 -> {
                val api = target as ViewHostApi
                var list: ArrayList<Any?> = ArrayList()
                val args = msg as ArrayList<*>
                // Arguments are an id and options; both may be null and are passed through
                // unchanged.
                val number = args[0] as Number?
                val options = args[1] as ViewOptions?
                try {
                    api.setOptions(number?.toLong(), options)
                    list.add(0, null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            9 -> {
                val api = target as ViewHostApi
                var list: ArrayList<Any?> = ArrayList()
                val args = msg as ArrayList<*>
                val number = args[0] as Number?
                val number1 = args[1] as Number?
                val number2 = args[2] as Number?
                val number3 = args[3] as Number?
                try {
                    // The four numbers are passed in message order, args[0] to args[3].
                    api.setBounds(
                        number?.toLong(),
                        number1?.toLong(),
                        number2?.toLong(),
                        number3?.toLong(),
                    )
                    list.add(0, null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            10 -> {
                val api = target as ViewHostApi
                var list: ArrayList<Any?> = ArrayList()
                val args = msg as ArrayList<*>
                val number = args[0] as Number?
                val options = args[1] as ViewOptions?
                val number1 = args[2] as Number?
                try {
                    // Argument order here is id, options, then the third number, which differs
                    // from the message's two-number layout in kind 8.
                    api.applyOptions(number?.toLong(), options, number1?.toLong())
                    list.add(0, null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            15 -> {
                // Resolves a multi-factor sign-in with a phone assertion or a stored one.
                val api = target as ResolverHostApi
                val list = ArrayList<Any?>()
                val args = msg as ArrayList<*>
                val resolverId = args[0] as String?
                val phoneAssertion = args[1] as PhoneAssertionInput?
                val assertionId = args[2] as String?
                val result = ReplyAdapter(list, cb, 12)
                (api as MultiFactorHandler).javaClass
                // The resolver is found by the id sent in the message; an unknown id replies with
                // an error instead of throwing.
                val resolver = MultiFactorHandler.resolvers.get(resolverId) as MultiFactorResolver?
                if (resolver == null) {
                    result.error(ExceptionMapper.toError(Exception("Resolver not found")))
                } else {
                    val assertion: MultiFactorAssertion?
                    if (phoneAssertion != null) {
                        val credential = PhoneAuthCredential.getCredential(phoneAssertion.verificationId, phoneAssertion.verificationCode)
                        assertion = com.google.firebase.auth.PhoneMultiFactorAssertion(credential)
                    } else {
                        assertion = MultiFactorHandler.assertions.get(assertionId) as MultiFactorAssertion?
                    }
                    val resolverImpl = resolver as MultiFactorResolverImpl
                    val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(resolverImpl.appName))
                    val resolverData = resolverImpl.data
                    firebaseAuth.javaClass
                    // With no phone input and an assertionId that is not stored, this throws; no
                    // try surrounds this branch, so the exception leaves handleMessage without a
                    // reply.
                    Preconditions.checkNotNull(assertion)
                    val session = resolverImpl.session
                    Preconditions.checkNotNull(session)
                    val task: Task<*>
                    // Both branches call zza with the app, resolver data, assertion and session
                    // id; the TOTP branch also passes firebaseAuth.k.
                    if (assertion is com.google.firebase.auth.PhoneMultiFactorAssertion) {
                        val authApi = firebaseAuth.e
                        val app = firebaseAuth.a
                        val sessionId = session.id
                        // checkNotEmpty throws when the session id is null or empty, again without
                        // a reply.
                        Preconditions.checkNotEmpty(sessionId)
                        task = authApi.zza(app, resolverData, assertion, sessionId, SignInCallback(firebaseAuth))
                    } else {
                        if (assertion !is com.google.firebase.auth.TotpMultiFactorAssertion) {
                            throw IllegalArgumentException("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
                        }
                        val authApi = firebaseAuth.e
                        val app = firebaseAuth.a
                        val sessionId = session.id
                        Preconditions.checkNotEmpty(sessionId)
                        task = authApi.zza(app, resolverData, assertion, sessionId, firebaseAuth.k, SignInCallback(firebaseAuth))
                    }
                    // Unlike the other kinds, the reply is sent later, when the task chain
                    // completes and TaskCompleteListener reports to result.
                    task.continueWithTask(ResolverContinuation(resolverImpl, 20))
                        .addOnCompleteListener(TaskCompleteListener(result, 16))
                }
            }
            18 -> {
                val api = target as CustomViewCallbackApi
                val args = msg as List<Any?>
                // The callback object itself comes in the message; the target is only cast, not
                // called.
                val callback = args[0] as WebChromeClient.CustomViewCallback
                var list: List<*>
                try {
                    api.javaClass
                    callback.onCustomViewHidden()
                    // listOf(null) is the same [null] success reply the earlier kinds build by
                    // hand.
                    list = listOf(null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            19 -> {
                val api = target as ClientApi
                val args = msg as List<Any?>
                // This cast requires a Long; unlike the Number-based kinds, an Integer argument
                // throws here, before the try block.
                val identifier = args[0] as Long
                var list: List<*>
                try {
                    val instanceManager = (api.registrar as ApiRegistrar).instanceManager
                    // A new ClientImpl wrapping the target is registered in the registrar's
                    // instance manager under the sent identifier.
                    instanceManager.addInstance(ClientImpl(api), identifier)
                    list = listOf(null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            20 -> {
                val watcher = target as GeolocationCallbackApi
                val args = msg as List<Any?>
                val geoCallback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                var list: List<*>
                try {
                    watcher.javaClass
                    // Origin, allow and retain are forwarded in message order to the WebView
                    // permission callback.
                    geoCallback.invoke(origin, allow, retain)
                    list = listOf(null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
            else -> {
                // Every kind without its own branch lands here and registers a NamedChannel with
                // the sent name under the sent identifier.
                val api = target as ChannelApi
                val args = msg as List<Any?>
                val identifier = args[0] as Long
                val name = args[1] as String
                var list: List<*>
                try {
                    (api.registrar as ApiRegistrar).instanceManager.addInstance(NamedChannel(name, api), identifier)
                    list = listOf(null)
                } catch (e: Throwable) {
                    list = ReplyWrapper.wrapError(e)
                }
                cb.reply(list)
            }
        }
    }

    override fun onReceive(result: Any?) {
        // The reply is ignored; each branch only checks that its target is set.
        when (kind) {
            // Kinds 1 and 5 expect an IgnoredReplyCallback; every other kind, listed or not,
            // expects a CallbackOwner, and a null or mismatched target throws on the cast.
            1 -> (target as IgnoredReplyCallback).javaClass
            2 -> (target as CallbackOwner).javaClass
            5 -> (target as IgnoredReplyCallback).javaClass
            6 -> (target as CallbackOwner).javaClass
            7 -> (target as CallbackOwner).javaClass
            11 -> (target as CallbackOwner).javaClass
            12 -> (target as CallbackOwner).javaClass
            else -> (target as CallbackOwner).javaClass
        }
    }
}
