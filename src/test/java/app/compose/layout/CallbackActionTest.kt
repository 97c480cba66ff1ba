/*
 * Tests CallbackAction, a no-argument action whose behaviour is picked by a trailing kind number
 * in most tests. The kinds cover drag offsets, selection state, bring-into-view scrolling, map
 * plugins, view pooling, fragment transitions, camera animators, haptics, coroutine launches, form
 * submission, reflection lookups and message parsing. Each test builds the captured values, calls
 * invoke once, and checks the result or the side effect on a captured object. Launches use an
 * Unconfined scope so their effects can be checked straight after invoke.
 */
package app.compose.layout

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.fragment.app.TransitionEffect
import com.mapbox.maps.ScreenCoordinate
import cv.UiValue
import e.ActivityResultLauncher
import f3.ComposeHostView
import f3.PoolingContainerListener
import form.FormContent
import form.FormSubmitted
import form.FormViewModel
import formfield.FieldValue
import formkeys.FormKey
import ii.CameraAnimationsPlugin
import ii.CameraAnimatorListener
import io.ContentLines
import io.Option
import items.PressedItem
import items.SelectedItem
import ji.CameraAnchorAnimator
import ji.CameraZoomAnimator
import k1.ScrollContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ku.ExtensionRegistryHolder
import mu.MessageDescriptor
import n1.SelectionConfig
import n1.SelectionState
import n1.SelectionTarget
import n1.ViewConfig
import n2.FocusManager
import n2.KeyboardController
import o1.SelectionLayoutData
import o1.SelectionLayoutHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p.AttachStateListener
import p1.BringIntoViewNode
import ss.KClassImpl
import tracking.FieldChange
import tracking.FormTracker
import ys.ClassDescriptorImpl
import yt.MessageParser
import zu.PoolingContainer

@RunWith(RobolectricTestRunner::class)
class CallbackActionTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * With Dispatchers.Unconfined, launched coroutines start on the test thread instead of being
     * queued.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Builds an Offset from two floats through the packed Long form.
     */
    private fun offset(x: Float, y: Float) = Offset(Offset.pack(x, y))

    @Test fun dragOffsetIsTheDifferenceWhenBothAreSpecified() {
        val target = mutableStateOf({ _: Any? -> offset(10f, 20f) })
        // The result is the start state minus what the lambda returns: (3 − 10, 4 − 20) gives (−7,
        // −16). An unspecified start gives Unspecified.
        assertEquals(offset(-7f, -16f), CallbackAction(Density(1f), target, mutableStateOf(offset(3f, 4f)), 0).invoke())
        assertEquals(Offset(Offset.Unspecified), CallbackAction(Density(1f), target, mutableStateOf(Offset(Offset.Unspecified)), 0).invoke())
    }

    @Test fun selectionStateIsBuiltFromTheTargetRoot() {
        val target = SelectionTarget(SelectionTarget.View(SelectionLayoutHolder(1..3)))
        val viewConfig = ViewConfig(null)
        val config = SelectionConfig()
        // No kind is passed here. The state combines the target, the current view config, the
        // selection config, and layout data built from the target's range 1..3 and that view
        // config.
        val state = CallbackAction(mutableStateOf<Any?>(viewConfig), target, config).invoke()
        assertEquals(SelectionState(target, viewConfig, config, SelectionLayoutData(1..3, viewConfig)), state)
    }

    @Test fun bringIntoViewShiftsTheRectByTheScroll() {
        val node = BringIntoViewNode(ScrollContainer((100L shl 32) or 100))
        val rect = Rect(0f, 120f, 50f, 150f)
        // With this container the rect moves up by 50, from 120..150 to 70..100. A container built
        // from 0 makes invoke throw IllegalStateException.
        assertEquals(Rect(0f, 70f, 50f, 100f), CallbackAction(node, LayoutCoordinates(0), { rect }, 2).invoke())
        assertEquals(IllegalStateException::class, runCatching { CallbackAction(BringIntoViewNode(ScrollContainer(0)), LayoutCoordinates(0), { rect }, 2).invoke() }.exceptionOrNull()!!::class)
    }

    @Test fun mapPluginIsBuiltFromTheMap() {
        val consent = object : com.mapbox.maps.geofencing.MapGeofencingConsent {}
        val plugin = CallbackAction(hi.i_2("map"), object : com.mapbox.maps.module.MapTelemetry {}, consent, 5).invoke() as hi.g_2
        assertEquals(listOf("map", consent), listOf(plugin.a, plugin.consent))
    }

    @Test fun detachRemovesThePoolingListener() {
        val view = ComposeHostView(context)
        val listener = PoolingContainerListener {}
        PoolingContainer.listenersOf(view).a.add(listener)
        // Kind 3 removes the given listener from the view's pooling listeners, leaving none.
        CallbackAction(view, AttachStateListener(), listener, 3).invoke()
        assertEquals(0, PoolingContainer.listenersOf(view).a.size)
    }

    @Test fun fragmentOpEndsTheViewTransition() {
        var ended: View? = null
        val container = object : FrameLayout(context) {
            override fun endViewTransition(view: View) { ended = view }
        }
        val child = View(context)
        // Kind 4 makes the container end the view transition of the given child.
        CallbackAction(TransitionEffect(TransitionEffect.Op()), container, child, 4).invoke()
        assertEquals(child, ended)
    }

    @Test fun cameraAnimatorValueGoesToTheMatchingOption() {
        val plugin = CameraAnimationsPlugin()
        val at = ScreenCoordinate(1.0, 2.0)
        // Each animator starts and ends at its own value, and the evaluator returns the start
        // value, so fraction 0 still yields that value.
        val animators = listOf(CameraZoomAnimator() to 3.0, CameraAnchorAnimator() to at).map { (a, v) -> a.apply { setObjectValues(v, v); setEvaluator { _, x, _ -> x }; setCurrentFraction(0f) } }
        // Kind 6 receives the same animator as both its source and its value.
        for (a in animators) CallbackAction(plugin, a, a, 6).invoke()
        // The zoom value reaches the zoom option, and the coordinate reaches both the anchor
        // option and the plugin's anchor. Two updates are counted, and both animators are left
        // running.
        assertEquals(listOf(3.0, at, at, 2, animators.toSet()), listOf(plugin.pendingOptions.zoom, plugin.pendingOptions.anchor, plugin.anchor, plugin.updates, plugin.runningAnimators))
    }

    @Test fun pluginListenerComesBeforeTheCallers() {
        val set = AnimatorSet()
        val own = object : AnimatorListenerAdapter() {}
        CallbackAction(set, own, CameraAnimationsPlugin(), 7).invoke()
        // Kind 7 puts the plugin's own listener on the set first and the caller's listener after
        // it.
        assertEquals(listOf(CameraAnimatorListener::class, own::class), set.listeners.map { it::class })
    }

    @Test fun pressAndSelectReachTheirCallbacks() {
        val seen = ArrayList<Any?>()
        val view = View(context)
        val focus = FocusManager()
        CallbackAction(view, { i: PressedItem -> seen.add(i) }, PressedItem(1), 8).invoke()
        CallbackAction(focus, { i: SelectedItem -> seen.add(i) }, SelectedItem(2), 9).invoke()
        // Kind 8 hands the item to its callback and performs haptic feedback 6 on the view. Kind 9
        // hands the item over and clears focus once.
        assertEquals(listOf(PressedItem(1), SelectedItem(2), 6, 1), seen + listOf(shadowOf(view).lastHapticFeedbackPerformed(), focus.cleared))
    }

    @Test fun launchKindsStartTheirTasks() {
        val keyboard = KeyboardController()
        CallbackAction(scope, keyboard, SelectionTarget(SelectionTarget.View(null)), 10).invoke()
        val screen = screen.ScreenState()
        val launcher = ActivityResultLauncher()
        CallbackAction(scope, screen, launcher, 11).invoke()
        var acted = 0
        CallbackAction(scope, screen, { acted++ }, 12).invoke()
        // Kind 10 calls the keyboard once, kind 11 launches the launcher with the screen state as
        // input, and kind 12 runs the action once.
        assertEquals(listOf(1, listOf(screen), 1), listOf(keyboard.calls, launcher.launched, acted))
    }

    @Test fun formSubmitSendsTheContentAndTracksTheNestedLine() {
        val tracker = FormTracker(Dispatchers.Unconfined)
        val model = FormViewModel(tracker)
        // The existing content has a line whose nested value is "old", which the submission must
        // replace.
        model.content.value = FormContent(null, ContentLines("a", "old", null, null, null, null), null, false)
        val sent = ArrayList<Any?>()
        model.events.listener = { sent.add(it) }
        val fields = mapOf(FormKey.BODY to FieldValue("body"), FormKey.BODY_CONTAINER to FieldValue("a"), FormKey.BODY_CONTAINER_NESTED to FieldValue("new"), FormKey.URGENT to FieldValue("yes"))
        // Kind 13 reads the field map and the flag from their states when invoked.
        CallbackAction(model, mutableStateOf(fields), mutableStateOf(true), 13).invoke()
        val lines = ContentLines("a", "new", null, null, null, null)
        // The event carries the body, the old line with its nested value replaced by "new", the
        // urgent value and the flag true.
        assertEquals(listOf(FormSubmitted(FormContent("body", lines, "yes", true))), sent)
        // The tracker records one change for the new nested value, and progress ends false.
        assertEquals(listOf(FieldChange("new", true, 1)), tracker.changes)
        assertEquals(false, model.progress.value)
        // A null field map still sends a second event but records no further field change.
        CallbackAction(model, mutableStateOf(null), mutableStateOf(false), 13).invoke()
        assertEquals(listOf(2, 1), listOf(sent.size, tracker.changes.size))
    }

    @Test fun optionIsSelectedAfterTheListCloses() {
        val visible = mutableStateOf(true)
        var seen: List<Any?>? = null
        // No kind is passed here. The visibility state is set to false before the callback runs,
        // so the callback sees false.
        CallbackAction(visible, { o: Option -> seen = listOf(o, visible.value) }, Option("x")).invoke()
        assertEquals(listOf(Option("x"), false), seen)
    }

    @Test fun pairIsReadWhenInvoked() {
        val a = UiValue(1)
        val action = CallbackAction({ x: Any?, y: Any? -> listOf(x, y) }, a, UiValue(2), 15)
        // The values are read on invoke, not when the action is built, so the change to 3 is seen.
        a.value = 3
        assertEquals(listOf(3, 2), action.invoke())
    }

    @Test fun supertypeIsFoundAmongSuperclassAndInterfaces() {
        val data = KClassImpl(ArrayList::class.java)
        // Kind 16 returns ArrayList's generic superclass when the classifier is AbstractList and
        // the interface class when it is RandomAccess.
        assertEquals(ArrayList::class.java.genericSuperclass, CallbackAction(ou.z_2(ClassDescriptorImpl(java.util.AbstractList::class)), "ArrayList", data, 16).invoke())
        assertEquals(java.util.RandomAccess::class.java, CallbackAction(ou.z_2(ClassDescriptorImpl(java.util.RandomAccess::class)), "ArrayList", data, 16).invoke())
        // A non-class classifier and a class that is not a supertype of ArrayList each throw
        // InternalReflectionError with these message prefixes.
        for ((classifier, message) in listOf("T" to "Supertype not a class: T", ClassDescriptorImpl(Runnable::class) to "No superclass of ArrayList in Java reflection for ")) {
            val error = runCatching { CallbackAction(ou.z_2(classifier), "ArrayList", data, 16).invoke() }.exceptionOrNull()
            assertEquals(true, error is core.InternalReflectionError && error.message!!.startsWith(message))
        }
    }

    @Test fun otherKindsParseTheStreamWithTheRegistry() {
        val parser = object : MessageParser {
            // The fake parser appends the registry to the stream's text, so the result shows which
            // registry was passed through.
            override fun parseFrom(stream: java.io.InputStream, registry: Any?) = String(stream.readBytes()) + registry
        }
        val registry = MessageDescriptor(MessageDescriptor.File(ExtensionRegistryHolder("+ext")))
        // Kind 17 parses the stream with the registry held by the descriptor's file, giving "msg"
        // plus "+ext".
        assertEquals("msg+ext", CallbackAction(parser, "msg".toByteArray().inputStream(), registry, 17).invoke())
    }
}
