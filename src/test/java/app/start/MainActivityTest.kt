/*
 * Starts MainActivity under Robolectric and checks what it wires up: the card form views, handlers
 * on the engine's channels, and host APIs that answer messages sent through PlatformBridge. Each
 * call encodes its message with its own codec. A success reply is listOf(null), and an error reply
 * is a list that starts with the exception name. The activity's instances map is the store the
 * host APIs read and write by id.
 */
package app.start

import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.view.ViewGroup
import android.widget.TextView
import app.bridge.ViewOptions
import app.bridge.ViewOptionsCodec
import app.bridge2.PlatformBridge
import messaging.ChannelCodec
import messaging.StandardCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import webview.InstanceCodec

/** Starts the app's launcher and prints what its screen shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Builds an indented text tree of view and its children, one line per view, indented two
     * spaces per level of depth. Each line holds the class simple name, then #entry name when the
     * view has an id, then text and hint for a TextView. For example, a TextView with text Pay and
     * no hint at depth 1 gives "  TextView text='Pay' hint=''".
     */
    private fun describe(view: View, depth: Int = 0): String {
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.let { " text='${it.text}' hint='${it.hint ?: ""}'" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + id + text + "\n"
        // Each child is described one level deeper, and a view that is not a group adds no
        // children part.
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { describe(g.getChildAt(it), depth + 1) } }
        return line + (children ?: "")
    }

    @Test
    fun opensTheCardFormScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tree is printed for a reader to look at and is not asserted.
        println(describe(activity.cardMultiline.root))
        // The card widget and the card form root are the same view object.
        assertSame(activity.cardMultiline.cardWidget, activity.cardForm.root)
        for (channel in listOf("flutter/accessibility", "flutter/deferredcomponent", "flutter/processtext")) {
            assertNotNull(activity.engine.handlerFor(channel))
        }
    }

    @Test
    fun hostApisAnswerOnTheEngineChannels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An entry is put under id 3 so that remove has something to delete.
        activity.instances.instances[3L] = "map"
        var reply: Any? = null
        PlatformBridge(activity.engine, "dev.flutter.pigeon.InstanceManagerApi.remove", StandardCodec.INSTANCE)
            .sendMessage(listOf(3L)) { reply = it }
        // The reply is a list holding null, and the entry is gone afterwards.
        assertEquals(listOf(null), reply)
        assertEquals(null, activity.instances.instances[3L])
    }

    @Test
    fun viewAndWebViewHostApisAnswerOnTheEngineChannels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val replies = ArrayList<Any?>()
        fun send(api: String, message: List<Any?>, codec: ChannelCodec = StandardCodec.INSTANCE) =
            PlatformBridge(activity.engine, "dev.flutter.pigeon.$api", codec).sendMessage(message) { replies.add(it) }
        // Each message puts the id first, then the arguments. View 4 is created here and used by
        // the later calls.
        send("ViewHostApi.create", listOf(4L))
        // The values 1, 2 and 30 become the view's left, top and right.
        send("ViewHostApi.setBounds", listOf(4L, 1L, 2L, 30L))
        // ViewOptions needs ViewOptionsCodec, and alpha 0.5 with enabled false are applied to the
        // view.
        send("ViewHostApi.setOptions", listOf(4L, ViewOptions(0.5, false)), ViewOptionsCodec)
        val view = activity.instances.instances[4L] as View
        assertEquals(listOf(1, 2, 30, 0.5f, false), listOf(view.left, view.top, view.right, view.alpha, view.isEnabled))
        // The extra value is applied as visibility.
        send("ViewHostApi.applyOptions", listOf(4L, ViewOptions(1.0, true), View.GONE.toLong()), ViewOptionsCodec)
        assertEquals(listOf(1f, true, View.GONE), listOf(view.alpha, view.isEnabled, view.visibility))
        // InstanceCodec over the instances map lets a reply carry the view itself. The unknown id
        // 5 still gets the reply listOf(null).
        send("InstanceManagerHostApi.getInstance", listOf(4L), InstanceCodec(activity.instances.instances))
        send("InstanceManagerHostApi.getInstance", listOf(5L), InstanceCodec(activity.instances.instances))
        var shown: List<Any?> = listOf(true)
        val callbacks = activity.webViews.instanceManager
        // The callbacks are added to the web views' instance manager and then sent as message
        // arguments through its codec.
        callbacks.addInstance(WebChromeClient.CustomViewCallback { shown = listOf(false) }, 6)
        callbacks.addInstance(GeolocationPermissions.Callback { origin, allow, retain -> shown += listOf(origin, allow, retain) }, 7)
        send("CustomViewCallbackHostApi.onCustomViewHidden", listOf(callbacks.instances[6L]), activity.webViews.codec)
        send("GeolocationPermissionsCallbackHostApi.invoke", listOf(callbacks.instances[7L], "https://x", true, false), activity.webViews.codec)
        // Hiding resets shown to false, then the geolocation call appends the origin and the two
        // flags.
        assertEquals(listOf(false, "https://x", true, false), shown)
        val ok = listOf(null)
        // There are eight replies in send order, and only the getInstance call for 4 carries a
        // value.
        assertEquals(listOf(ok, ok, ok, ok, listOf(view), ok, ok, ok), replies)
        assertSame(view, (replies[4] as List<*>)[0])
        send("ViewHostApi.setBounds", listOf(9L, 1L, 2L, 3L))
        // Id 9 was never created, so the reply is an error list whose first element is the
        // exception name.
        assertEquals("NullPointerException", (replies.last() as List<*>)[0])
    }
}
