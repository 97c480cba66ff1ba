package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bridge2.PlatformBridge
import messaging.StandardCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app's launcher and prints what its screen shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun describe(view: View, depth: Int = 0): String {
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.let { " text='${it.text}' hint='${it.hint ?: ""}'" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + id + text + "\n"
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { describe(g.getChildAt(it), depth + 1) } }
        return line + (children ?: "")
    }

    @Test
    fun opensTheCardFormScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println(describe(activity.cardMultiline.root))
        assertSame(activity.cardMultiline.cardWidget, activity.cardForm.root)
        for (channel in listOf("flutter/accessibility", "flutter/deferredcomponent", "flutter/processtext")) {
            assertNotNull(activity.engine.handlerFor(channel))
        }
    }

    @Test
    fun hostApisAnswerOnTheEngineChannels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.instances.instances[3L] = "map"
        var reply: Any? = null
        PlatformBridge(activity.engine, "dev.flutter.pigeon.InstanceManagerApi.remove", StandardCodec.INSTANCE)
            .sendMessage(listOf(3L)) { reply = it }
        assertEquals(listOf(null), reply)
        assertEquals(null, activity.instances.instances[3L])
    }
}
