/*
 * Covers five behaviours of SwitchFunction, chosen by the constructor arguments and, where one is
 * given, a trailing integer. Index 0 registers an activity-result launcher inside a disposable
 * effect, index 1 draws a text cursor, the popup variant attaches and detaches a popup, index 3
 * restores back stack entries, and index 4 computes navigation transitions. Each test invokes the
 * function on a hand-built scope or argument and checks the side effects on plain test doubles.
 * Disposable variants return a DisposeAction, which the tests call to confirm the cleanup.
 */
package app.lambda

import activityresult.*
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Size
import contracts.*
import drawscope.*
import graphics.*
import kotlin.jvm.internal.*
import navcompose.*
import navigation.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import popup.*
import richtext.*
import textfield.*
import textinput.*
import transitions.*
import androidx.compose.ui.unit.LayoutDirection

@RunWith(RobolectricTestRunner::class)
class SwitchFunctionTest {
    @Test fun registersALauncherThatReadsTheLatestLambdaAndUnregisters() {
        val registry = ActivityResultRegistry()
        val holder = LauncherHolder()
        var got: Any? = null
        val state = mutableStateOf<Any?>({ _: Any? -> got = "old" })
        // Invoking with a DisposableEffectScope registers a launcher under "key" and returns the
        // action that undoes it.
        val dispose = SwitchFunction(holder, registry, "key", ResultContract<Any?, Any?>(), state, 0).invoke(DisposableEffectScope()) as DisposeAction
        // Swapping the lambda after registration shows that a result reaches the state's current
        // lambda, not the one present at registration.
        state.value = { r: Any? -> got = r }
        // dispatchResult returns true only because a callback is registered under "key".
        assertTrue(registry.dispatchResult("key", 5))
        assertEquals(5, got)
        dispose.dispose()
        // After dispose, the registry has no callback left for "key".
        assertNull(holder.launcher!!.registry.callbacks["key"])
    }

    /**
     * Draws into a 100x50 scope at density 1 with a 16-character text. The selection packs start
     * into the high 32 bits and 4 into the low bits, and the offset mapping shifts each offset by
     * one. Content is drawn exactly once whether or not a cursor line follows.
     */
    private fun drawCursor(alpha: Float, start: Long, layout: TextLayout?): ContentDrawScope {
        val scope = ContentDrawScope(100f, 50f, 1f)
        val value = TextFieldValue(AnnotatedString("abcdefghijklmnop"), (start shl 32) or 4)
        SwitchFunction(animatable.Animatable<Float, Any>(alpha), OffsetMapping { it + 1 }, value, FieldState(layout), Brush(7), 1).invoke(scope)
        assertEquals(1, scope.contentDrawn)
        return scope
    }

    @Test fun drawsTheCursorCentredAndClampedAtTheRightEdge() {
        // With alpha 1.5 and a layout, the single line runs from x 31, y 0 to x 31, y 20, and its
        // last two arguments are 2 and 1.
        val line = drawCursor(1.5f, 2, TextLayout(10f, 20f)).lines.single()
        assertEquals(listOf(31f, 0f, 31f, 20f, 2f, 1f), listOf(Size.widthOf(line[1] as Long), Size.heightOf(line[1] as Long), Size.widthOf(line[2] as Long), Size.heightOf(line[2] as Long), line[3], line[4]))
        // A later start gives x 99, which stays inside the 100-wide scope.
        assertEquals(99f, Size.widthOf(drawCursor(0.5f, 11, TextLayout(10f, 20f)).lines.single()[1] as Long))
        assertEquals(1f, Size.widthOf(drawCursor(0.5f, 2, null).lines.single()[2] as Long))
        // A negative alpha draws content but no cursor line.
        assertTrue(drawCursor(-1f, 2, TextLayout(10f, 20f)).lines.isEmpty())
    }

    @Test fun addsThePopupThenUpdatesItsParametersAndRemovesIt() {
        val popup = PopupLayout(RuntimeEnvironment.getApplication())
        val properties = PopupProperties(true)
        // Invoking attaches the popup to a parent and applies the properties, the test tag and the
        // RTL direction.
        val dispose = SwitchFunction(popup, {}, properties, "tag", LayoutDirection.Rtl).invoke(DisposableEffectScope()) as DisposeAction
        assertNotNull(popup.parent)
        assertSame(properties, popup.properties)
        assertEquals(listOf("tag", LayoutDirection.Rtl), listOf(popup.testTag, popup.direction))
        dispose.dispose()
        assertNull(popup.parent)
    }

    @Test fun restoresEntriesUpToEachFoundOne() {
        val entries = listOf("a", "b", "c").map { BackStackEntry(Destination(it), it) }
        val seen = Ref.BooleanRef()
        val counter = Ref.IntRef()
        val controller = NavigationController()
        val unknown = BackStackEntry(Destination("x"), "x")
        // Target b sits second among a, b, c, so the counter reaches 2, and a and b end up on the
        // controller's back stack.
        SwitchFunction(seen, entries, counter, controller, null, 3).invoke(entries[1])
        assertEquals(2, counter.element)
        // An entry that is not in the list sets seen and leaves the counter at 2, but is still
        // appended to the back stack.
        SwitchFunction(seen, entries, counter, controller, null, 3).invoke(unknown)
        assertTrue(seen.element)
        assertEquals(2, counter.element)
        assertEquals(listOf(entries[0], entries[1], unknown), controller.backStack)
    }

    @Test fun stacksTransitionsByPushAndPop() {
        val (a, b, c) = listOf("a", "b", "c").map { BackStackEntry(Destination(it), it) }
        val zIndices = HashMap<Any?, Float>()
        val nav = ComposeNavigation()
        val enter = EnterTransition()
        // The back stack state starts as [a, b], and each call records the target's z index in
        // zIndices.
        val transition = SwitchFunction(zIndices, nav, { _: Any? -> enter }, { _: Any? -> ExitTransition() }, mutableStateOf(listOf(a, b)), 4)
        // On a push, the target uses the enter factory's transition and z index 1.
        val push = transition.invoke(TransitionScope(a, b)) as transitions.ContentTransform
        assertSame(enter, push.targetContentEnter)
        assertEquals(1f, push.targetContentZIndex)
        nav.isPop.value = true
        // During a pop, the target gets z index 0, and the map now holds a at 0 and b at 1.
        assertEquals(0f, (transition.invoke(TransitionScope(b, a)) as transitions.ContentTransform).targetContentZIndex)
        assertEquals(mapOf("a" to 0f, "b" to 1f), zIndices)
        // Still popping, entering a from c, which is outside the back stack, uses
        // EnterTransition.none.
        assertSame(EnterTransition.none, (transition.invoke(TransitionScope(c, a)) as transitions.ContentTransform).targetContentEnter)
    }
}
