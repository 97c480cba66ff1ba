/*
 * Exercises CallbackDispatcher, which pairs a target with an integer kind and serves several
 * callback interfaces: a message handler that unpacks a list, calls the target and replies with a
 * list, a Sentry scope callback, an error completer, an options check and a receive listener. Most
 * tests reach the message path through send; the rest call the interface method on a fresh
 * dispatcher.
 */
package app.bridge

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.interop.Cache
import app.interop.FlutterError
import auth.MultiFactorHandler
import auth.PhoneAssertionInput
import channel.MessageReply
import com.google.firebase.auth.MultiFactorAssertion
import com.google.firebase.auth.MultiFactorResolverImpl
import com.mapbox.maps.IgnoredReplyCallback
import hostapi.IdentifierHostApi
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.core.LifecycleWatcher
import io.sentry.ScopeImpl
import java.io.File
import java.nio.file.Files
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import lookup.LookupApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webview.ApiRegistrar
import webview.ChannelApi
import webview.ClientApi
import webview.ClientImpl
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi
import webview.NamedChannel

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * Captures what the handler replies through MessageReply; the result is read right after the
     * call, so only a synchronous reply is seen, a handler that never replies leaves null, and a
     * non-list reply fails the cast.
     */
    private fun send(target: Any?, kind: Int, message: Any?): List<*>? {
        var reply: List<*>? = null
        CallbackDispatcher(target, kind).handleMessage(message, MessageReply { reply = it as List<*> })
        return reply
    }

    @Test
    fun viewMatchesWhenItIsAnInstanceOfAnyClass() {
        val view = Button(RuntimeEnvironment.getApplication())
        // Button extends TextView, so the first array matches while one holding only ImageView
        // does not.
        assertTrue(CallbackDispatcher(arrayOf(ImageView::class.java, TextView::class.java), 0).isInstanceOfAny(view))
        assertFalse(CallbackDispatcher(arrayOf(ImageView::class.java), 0).isInstanceOfAny(view))
    }

    @Test
    fun scopeCallbacksRecordTheSessionStartAndClearTheirOwnTransaction() {
        val tracker = LifecycleWatcher()
        val flag = AtomicBoolean()
        val scope = ScopeImpl()
        // With no session on the scope kind 28 leaves the flag false, and once a session exists it
        // sets it; kind 27 ends with the 1000 ms start of the first session even after a session
        // starting at 2000 is seen.
        CallbackDispatcher(flag, 28).accept(scope)
        assertFalse(flag.get())
        scope.session = ScopeImpl.Session(Date(1000))
        CallbackDispatcher(tracker, 27).accept(scope)
        CallbackDispatcher(flag, 28).accept(scope)
        scope.session = ScopeImpl.Session(Date(2000))
        CallbackDispatcher(tracker, 27).accept(scope)
        assertEquals(1000L, tracker.lastUpdatedSession.get())
        assertTrue(flag.get())
        // Kind 0 on the gesture listener clears the scope's transaction only when it equals the
        // listener's own active one: scroll survives, tap is cleared to null.
        val listener = SentryGestureListener().apply { activeTransaction = "tap" }
        scope.transaction = "scroll"
        CallbackDispatcher(listener, 0).accept(scope)
        assertEquals("scroll", scope.transaction)
        scope.transaction = listener.activeTransaction
        CallbackDispatcher(listener, 0).accept(scope)
        assertNull(scope.transaction)
    }

    @Test
    fun sendErrorCompletesWithTheErrorOrNull() {
        val done = ArrayList<ErrorInfo?>()
        val handler = object : ResultHandler {
            override fun complete(error: ErrorInfo?) { done.add(error) }
        }
        // Worked cases: no code gives complete(null), code with description gives an ErrorInfo,
        // and code without description throws IllegalStateException before completing, so only two
        // completions are recorded.
        CallbackDispatcher(handler, 0).sendError(null, null)
        CallbackDispatcher(handler, 0).sendError("denied", "No access")
        assertThrows(IllegalStateException::class.java) { CallbackDispatcher(handler, 0).sendError("denied", null) }
        assertNull(done[0])
        assertEquals(listOf("denied", "No access"), listOf(done[1]!!.code, done[1]!!.description))
        assertEquals(2, done.size)
    }

    @Test
    fun startupCrashMarkerIsReportedOnceThenDeleted() {
        val options = SentryAndroidOptions()
        // Without a cache directory evaluate is false; a startup_crash marker in the outbox makes
        // it true once, and the following false shows the marker is removed on that first check.
        assertEquals(false, CallbackDispatcher(options, 0).evaluate())
        options.setCacheDirPath(Files.createTempDirectory("cache").toString())
        File(options.outboxPath).mkdirs()
        File(options.outboxPath, "startup_crash").createNewFile()
        assertEquals(true, CallbackDispatcher(options, 0).evaluate())
        assertEquals(false, CallbackDispatcher(options, 0).evaluate())
    }

    @Test
    fun instanceIsRemovedAndANullIdRepliesAnError() {
        val cache = Cache().apply { instances[5L] = "map" }
        // The id arrives as Int 5 yet removes key 5L, so message numbers are widened to Long; a
        // null id gives an error reply whose first element is the exception's class name.
        assertEquals(listOf(null), send(InstanceManagerApi(cache), 0, arrayListOf(5)))
        assertFalse(cache.instances.containsKey(5L))
        assertEquals("NullPointerException", send(InstanceManagerApi(cache), 0, arrayListOf(null))!![0])
    }

    @Test
    fun hostApisGetTheMessageAsLongsAndTheirAnswerOrErrorIsReplied() {
        var seen: Long? = null
        // Replies wrap the return value in a one-element list, null for a Unit method, while a
        // thrown FlutterError becomes code, message and details. Kinds 8, 9 and 10 reach
        // setOptions, setBounds and applyOptions with every integer widened to Long and nulls
        // passed through.
        assertEquals(listOf(null), send(IdentifierHostApi { seen = it }, 3, arrayListOf(9)))
        assertEquals(9L, seen)
        assertEquals(listOf("id 4"), send(LookupApi { "id $it" }, 4, arrayListOf(4)))
        val busy = IdentifierHostApi { throw FlutterError("busy", "Try later", null) }
        assertEquals(listOf("busy", "Try later", null), send(busy, 3, arrayListOf(1)))
        val calls = ArrayList<List<Any?>>()
        val views = object : ViewHostApi {
            override fun setOptions(identifier: Long?, options: ViewOptions?) { calls.add(listOf(identifier, options)) }
            override fun setBounds(identifier: Long?, left: Long?, top: Long?, right: Long?) { calls.add(listOf(identifier, left, top, right)) }
            override fun applyOptions(identifier: Long?, options: ViewOptions?, visibility: Long?) { calls.add(listOf(identifier, options, visibility)) }
        }
        val options = ViewOptions(0.5, true)
        send(views, 8, arrayListOf(1, options))
        send(views, 9, arrayListOf(1, 2, 3L, null))
        assertEquals(listOf(null), send(views, 10, arrayListOf(1, options, 7)))
        assertEquals(listOf(listOf(1L, options), listOf(1L, 2L, 3L, null), listOf(1L, options, 7L)), calls)
    }

    @Test
    fun signInResolveRepliesAnErrorForAMissingResolverOrAFailedSignIn() {
        val phone = PhoneAssertionInput("verification", "123456")
        // Each reply's second element carries the error text: first the resolver id is unknown,
        // then the resolver exists but signing in fails. With no phone input and an assertion id,
        // IllegalArgumentException escapes send instead of being replied.
        val missing = send(MultiFactorHandler(), 15, arrayListOf("r1", phone, null))!!
        assertTrue(missing[1].toString().contains("Resolver not found"))
        MultiFactorHandler.resolvers["r1"] = MultiFactorResolverImpl("app", null, MultiFactorResolverImpl.Session("session"))
        val failed = send(MultiFactorHandler(), 15, arrayListOf("r1", phone, null))!!
        assertTrue(failed[1].toString().contains("sign-in service is not available"))
        MultiFactorHandler.assertions["a1"] = object : MultiFactorAssertion() {}
        assertThrows(IllegalArgumentException::class.java) { send(MultiFactorHandler(), 15, arrayListOf("r1", null, "a1")) }
    }

    @Test
    fun webViewCallbacksAreCalledAndInstancesAdded() {
        var hidden = false
        // Kinds 18 and 20 invoke the wrapped WebView callback with the remaining list items and
        // reply with a single null.
        assertEquals(listOf(null), send(CustomViewCallbackApi(), 18, listOf(WebChromeClient.CustomViewCallback { hidden = true })))
        assertTrue(hidden)
        var granted: List<Any?>? = null
        val geo = GeolocationPermissions.Callback { origin, allow, retain -> granted = listOf(origin, allow, retain) }
        assertEquals(listOf(null), send(GeolocationCallbackApi(), 20, listOf(geo, "a.org", true, false)))
        assertEquals(listOf("a.org", true, false), granted)
        val registrar = ApiRegistrar()
        val client = ClientApi(registrar)
        // Kinds 19 and 16 create a client and a named channel and store them in the registrar's
        // instance manager under the given ids 3 and 4.
        send(client, 19, listOf(3L))
        send(ChannelApi(registrar), 16, listOf(4L, "pay"))
        assertSame(client, (registrar.instanceManager.instances[3L] as ClientImpl).api)
        assertEquals("pay", (registrar.instanceManager.instances[4L] as NamedChannel).name)
    }

    @Test
    fun replyListenerChecksItsTargetType() {
        // Kind 1 accepts an IgnoredReplyCallback and kind 2 a CallbackOwner; kind 2 with the other
        // target throws ClassCastException, so each kind casts its target to one type.
        CallbackDispatcher(IgnoredReplyCallback(0), 1).onReceive(null)
        CallbackDispatcher(callbacks.CallbackOwner(), 2).onReceive(null)
        assertThrows(ClassCastException::class.java) { CallbackDispatcher(IgnoredReplyCallback(0), 2).onReceive(null) }
    }
}
