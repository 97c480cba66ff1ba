/*
 * Checks CapturingLambda, which holds three captured values and an integer kind and, when invoked
 * with one parameter, performs the behaviour that kind selects, from disposable effects and
 * drawing to key handling, placement, navigation and view-model events. Each test passes fakes as
 * the captures and the parameter, then reads recorded state or the returned object. For effect
 * kinds the parameter is a DisposableEffectScope, and the returned DisposableEffectResult undoes
 * the registration when disposed. Coroutine work is launched on an unconfined scope so it finishes
 * before run returns.
 */
package app.lambda

import activityresult.*
import addresses.*
import addressnav.*
import android.animation.*
import android.app.*
import android.net.*
import android.text.*
import android.view.*
import android.widget.*
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SimpleLifecycleObserver
import androidx.lifecycle.SimpleLifecycleOwner
import animators.*
import backpress.*
import bankflow.*
import bindings.*
import camera.*
import channels.*
import collect.*
import com.mapbox.geojson.*
import com.mapbox.maps.*
import com.ravn.freebee.*
import com.stripe.android.paymentsheet.addresselement.*
import drawing.*
import effects.*
import feed.*
import flows.*
import formstate.*
import graphics.*
import history.*
import java.util.*
import kotlin.coroutines.*
import kotlin.jvm.internal.*
import kotlinx.coroutines.*
import launcher.*
import lazylayout.*
import material.*
import navhost.*
import navigation.*
import orders.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import payments.*
import placement.*
import richtext.*
import saved.*
import scroll.*
import selection.*
import semantics.*
import snapshots.*
import textfield.*
import textinput.*
import textstyle.*
import wallet.*

@RunWith(RobolectricTestRunner::class)
class CapturingLambdaTest {
    // The kind comes first here; c1 to c3 are the captures and p is the invoke parameter.
    private fun run(kind: Int, c1: Any?, c2: Any?, c3: Any?, p: Any?) = CapturingLambda(c1, c2, c3, kind).invoke(p)
    // Unconfined starts launched coroutines right away on the calling thread, so their effects are
    // visible when run returns.
    private val unconfined = CoroutineScope(Dispatchers.Unconfined)
    // One effect scope is shared by every effect kind in the class.
    private val es = DisposableEffectScope()

    @Test fun backCallbackEffectAddsAndRemoves() {
        val dispatcher = BackDispatcher()
        val callback = BackCallback(true)
        // Kind 0 adds the callback to the dispatcher at once and removes it on dispose.
        val result = run(0, dispatcher, SimpleLifecycleOwner(), callback, es) as DisposableEffectResult
        assertEquals(listOf(callback), dispatcher.callbacks)
        result.dispose()
        assertTrue(dispatcher.callbacks.isEmpty())
    }

    @Test fun entryEffectsCleanUpTheirLists() {
        val entry = EffectEntry()
        // Kind 1 removes this entry from the list when its effect is disposed.
        val list = StateList<Any?>().apply { add(entry) }
        (run(1, list, "key", entry, es) as DisposableEffectResult).dispose()
        assertTrue(list.isEmpty())
        val host = EntryHost()
        val back = BackStackEntry(Destination("d"), "d")
        // Kind 16 adds the back-stack entry to the list immediately; disposing reports it to the
        // host as completed and removes it again.
        val cleanup = run(16, list, back, host, es) as DisposableEffectResult
        assertEquals(listOf<Any?>(back), list)
        cleanup.dispose()
        assertEquals(listOf<Any?>(back), host.completed)
        assertTrue(list.isEmpty())
    }

    @Test fun registersTheBankAccountLauncherByFlow() {
        val registry = ActivityResultRegistry()
        val instant = CollectViewModel(CollectConfig(true, "s"))
        // With the instant debits flag set, kind 28 registers an InstantDebitsLauncher, and
        // otherwise a StandardLauncher.
        run(28, instant, RegistryOwner(registry), null, es)
        assertTrue(instant.launcher is InstantDebitsLauncher)
        val standard = CollectViewModel(CollectConfig(false, null))
        val cleanup = run(28, standard, RegistryOwner(registry), null, es) as DisposableEffectResult
        assertTrue(standard.launcher is StandardLauncher)
        cleanup.dispose()
        // Only the standard launcher was disposed, so the registry still holds the instant debits
        // key.
        assertEquals(setOf("CollectBankAccountForInstantDebitsLauncher"), registry.callbacks.keys)
        // A null registry owner fails with NullPointerException.
        assertThrows(NullPointerException::class.java) { run(28, standard, null, null, es) }
    }

    @Test fun layersTakeAlphaAndOriginFromSwappedSlots() {
        val origin = Origin(77L)
        val layer = LayerScope()
        // Kind 2 reads alpha from the first state, the scale for both axes from the second and the
        // transform origin from the third.
        run(2, mutableStateOf(0.5f), mutableStateOf(2f), mutableStateOf(origin), layer)
        assertEquals(listOf(0.5f, 2f, 2f, 77L), listOf(layer.alpha, layer.scaleX, layer.scaleY, layer.transformOrigin))
        // Kind 11 swaps the first and third roles: the origin comes from the first state and alpha
        // from the third.
        run(11, mutableStateOf(Origin(9L)), mutableStateOf(3f), mutableStateOf(0.25f), layer)
        assertEquals(listOf(0.25f, 3f, 9L), listOf(layer.alpha, layer.scaleY, layer.transformOrigin))
    }

    @Test fun scrollCancelsTheJobWhenNotFullyConsumed() {
        val job = Job()
        var cause: Throwable? = null
        job.invokeOnCompletion { cause = it }
        val scroll = ScrollScope(10f, 20f)
        // From position 10 a delta of 4 is fully consumed, ending at 6, so the job stays active.
        run(3, ScrollNode(false), scroll, job, 4f)
        assertEquals(6f, scroll.position)
        assertTrue(job.isActive)
        // With the flag set the position ends at 20 after consuming 14 of the 20 requested, so the
        // job is cancelled with a message quoting both numbers.
        run(3, ScrollNode(true), scroll, job, 20f)
        assertEquals(20f, scroll.position)
        assertEquals("Scroll animation cancelled because scroll was not consumed (14.0 < 20.0)", cause!!.message)
        val back = Job()
        // A negative delta on a fresh scope is also expected to cancel the job.
        run(3, ScrollNode(false), ScrollScope(10f, 20f), back, -20f)
        assertTrue(back.isCancelled)
    }

    @Test fun scrollToIndexChecksBounds() {
        val state = LayoutState()
        // Kind 4 builds the item provider from the captured factory, scrolls to an in-range index,
        // makes it the first visible item and returns true.
        assertEquals(true, run(4, { ItemProviderImpl(5) }, unconfined, state, 2))
        assertEquals(2, state.firstVisibleItemIndex)
        // Valid indices run from 0 up to the item count, so index 5 of 5 items is rejected with
        // IllegalArgumentException.
        assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)", assertThrows(IllegalArgumentException::class.java) { run(4, { ItemProviderImpl(5) }, unconfined, state, 5) }.message)
    }

    @Test fun valueChangeNotifiesOnlyOnNewText() {
        val texts = ArrayList<Any?>()
        val value = mutableStateOf<Any?>(null)
        val text = mutableStateOf<Any?>("ab")
        // The first value repeats the current text ab, so no callback fires; only the change to
        // abc is reported, and the new value is stored in the value state.
        run(5, { t: Any? -> texts.add(t) }, value, text, TextFieldValue(AnnotatedString("ab"), 1))
        val next = TextFieldValue(AnnotatedString("abc"), 3)
        run(5, { t: Any? -> texts.add(t) }, value, text, next)
        assertSame(next, value.value)
        assertEquals(listOf<Any?>("abc"), texts)
    }

    // The paragraph holds chars while the measured text is text, so a test can make the paragraph
    // shorter than the text; start and end give the paragraph's range.
    private fun layoutOf(text: String, chars: String, start: Int = 0, end: Int = text.length): TextLayout {
        val static = StaticLayout.Builder.obtain(chars, 0, chars.length, TextPaint(), 100).build()
        return TextLayout(10f, 20f).apply {
            paragraphs = ParagraphStack(Measure(AnnotatedString(text)), listOf(ParagraphInfo(Paragraph(chars, LayoutWrapper(static, 3)), start, end, 40f)))
        }
    }

    // Runs kind 6 over a field state and the value abc with the given selection and an identity
    // offset mapping, and returns the operations recorded on the canvas.
    private fun draw(layout: TextLayout?, selection: Long): List<Any?> {
        val scope = DrawingScope()
        run(6, FieldState(layout), TextFieldValue(AnnotatedString("abc"), selection), OffsetMapping { it }, scope)
        return scope.canvas().ops
    }

    @Test fun drawsSelectionAndTextClippedWhenOverflowing() {
        // With no layout nothing is drawn.
        assertTrue(draw(null, Ranges.of(0, 2)).isEmpty())
        val layout = layoutOf("abc", "abc")
        // A non-collapsed selection draws its highlight path before the text.
        assertEquals(listOf("path", "text"), draw(layout, Ranges.of(0, 2)).map { (it as List<*>)[0] })
        layout.overflow = true
        layout.size = IntSize.pack(30, 20)
        val brush = Brush(1)
        layout.input = LayoutInput(1, TextStyle(SpanStyle(brush, TextForeground(5L, 0.5f))))
        // When the layout overflows, text drawing is wrapped in save, a clip to the 30 by 20 size
        // and restore, and the brush is drawn with the foreground alpha 0.5.
        assertEquals(listOf("save", listOf("clip", 30f, 20f), listOf("text", brush, 0.5f), "restore"), draw(layout, Ranges.of(1, 1)))
        layout.input = LayoutInput(3, TextStyle(SpanStyle(null, TextForeground(5L, 0.5f))))
        // With the first LayoutInput value 3 instead of 1 and no brush, only the text is drawn, in
        // colour 5L, without clipping.
        assertEquals(listOf(listOf("text", 5L)), draw(layout, Ranges.of(1, 1)))
        // Selection end 4 lies past the three characters and is rejected.
        assertThrows(IllegalArgumentException::class.java) { draw(layout, Ranges.of(0, 4)) }
        // When the paragraph holds only ab, end 3 is outside its range 0..2 and fails the
        // assertion quoted in the message.
        assertEquals("Start(0) or End(3) is out of Range(0..2), or start > end!", assertThrows(AssertionError::class.java) { draw(layoutOf("abc", "ab"), Ranges.of(0, 3)) }.message)
    }

    @Test fun appliesEditCommands() {
        val session = InputSession()
        var changed: Any? = null
        // Kind 7 applies the commands to the processor's value, hands the result to the callback
        // and pushes it to the session held in the ObjectRef.
        run(7, EditProcessor(TextFieldValue(AnnotatedString("ab"), Ranges.of(2, 2))), { v: Any? -> changed = v }, Ref.ObjectRef<Any?>().apply { element = session }, listOf(CommitText("c", 1)))
        assertEquals("abc", (changed as TextFieldValue).annotatedString.text)
        assertSame(changed, session.state)
    }

    private fun ctx(text: String, selection: Long) = SelectionContext(TextFieldValue(AnnotatedString(text), selection), null, null)

    // Kind 8 takes the command, handler and flag reference as captures and the selection context
    // as the parameter.
    private fun key(command: KeyCommand, context: SelectionContext, handler: KeyHandler? = null, flag: Ref.BooleanRef? = null) = run(8, command, handler, flag, context)

    @Test fun keyCommandsMoveSelect() {
        val left = ctx("one two", Ranges.of(1, 3))
        left.cursorMemory.cachedX = 5f
        // Moving left from a 1..3 selection collapses it to 1 and clears the remembered x
        // position.
        key(KeyCommand.LEFT_CHAR, left)
        assertEquals(listOf(1, 1, null), listOf(Ranges.startOf(left.selection), Ranges.endOf(left.selection), left.cursorMemory.cachedX))
        val word = ctx("one two", 0)
        // From 0 in one two, selecting right by a word ends at 3, after one.
        key(KeyCommand.SELECT_RIGHT_WORD, word)
        assertEquals(Ranges.of(0, 3), word.selection)
        // Select all covers the whole seven-character text.
        key(KeyCommand.SELECT_ALL, left)
        assertEquals(Ranges.of(0, 7), left.selection)
    }

    @Test fun keyCommandsEditThroughTheHandler() {
        val changes = ArrayList<String>()
        val state = FieldState(null)
        var ime: Any? = null
        state.onImeAction = { ime = it }
        val value = TextFieldValue(AnnotatedString("ab"), Ranges.of(2, 2))
        val multi = KeyHandler(state, EditProcessor(value), false, 6, null) { changes.add((it as TextFieldValue).annotatedString.text) }
        // Edits go through the handler's processor, whose own value carries over between calls, so
        // the three commands build a, a\n and a\n\t even though each context holds ab.
        key(KeyCommand.DELETE_PREV_CHAR, ctx("ab", Ranges.of(2, 2)), multi)
        key(KeyCommand.NEW_LINE, ctx("ab", Ranges.of(2, 2)), multi)
        key(KeyCommand.TAB, ctx("ab", Ranges.of(2, 2)), multi)
        assertEquals(listOf("a", "a\n", "a\n\t"), changes)
        val single = KeyHandler(state, EditProcessor(value), true, 6, null) {}
        val flag = Ref.BooleanRef().apply { element = true }
        // With the single-line flag set, a new line becomes the handler's IME action 6 instead of
        // an edit.
        key(KeyCommand.NEW_LINE, ctx("ab", Ranges.of(2, 2)), single)
        // Tab in single-line mode clears the passed flag instead of inserting a tab.
        key(KeyCommand.TAB, ctx("ab", Ranges.of(2, 2)), single, flag)
        assertEquals(listOf(6, false), listOf((ime as textinput.ImeActionValue).value, flag.element))
        val clip = KeyHandler(state, EditProcessor(TextFieldValue(AnnotatedString("abc"), Ranges.of(0, 2))), false, 0, null) { changes.add((it as TextFieldValue).annotatedString.text) }
        // Cut removes the selected ab from abc, leaving c, and paste puts ab back in front of it.
        key(KeyCommand.CUT, ctx("ab", Ranges.of(2, 2)), clip)
        key(KeyCommand.PASTE, ctx("ab", Ranges.of(2, 2)), clip)
        assertEquals(listOf("c", "abc"), changes.takeLast(2))
    }

    @Test fun undoAndRedoMoveEntriesBetweenStacks() {
        val history = UndoHistory()
        history.snapshot(TextFieldValue(AnnotatedString("a"), 0))
        val restored = ArrayList<String>()
        val handler = KeyHandler(FieldState(null), EditProcessor(TextFieldValue(AnnotatedString(""), 0)), false, 0, history) { restored.add((it as TextFieldValue).annotatedString.text) }
        // Undo restores the snapshot a and leaves a history text length of 1.
        key(KeyCommand.UNDO, ctx("abc", Ranges.of(3, 3)), handler)
        assertEquals(listOf("a", 1), listOf(restored.single(), history.textLength))
        // Redo brings back abc; the second redo finds nothing left to restore.
        key(KeyCommand.REDO, ctx("a", 0), handler)
        assertEquals(listOf("a", "abc", 4), restored + history.textLength)
        key(KeyCommand.REDO, ctx("a", 0), handler)
        assertEquals(2, restored.size)
    }

    @Test fun placesTheBadgeBesideTheAnchorByWidth() {
        val anchor = PlacedItem(40, 30)
        val wide = PlacedItem(25, 16)
        // Kind 9 leaves the anchor at 0,0 and places the 25-wide badge at x 55, y -8, while a
        // 20-wide one lands at x 45, so the x offset depends on the badge width.
        run(9, wide, MeasureContext(2.5f), anchor, Placement())
        assertEquals(listOf(0, 0, 55, -8), listOf(anchor.x, anchor.y, wide.x, wide.y))
        val narrow = PlacedItem(20, 16)
        run(9, narrow, MeasureContext(2.5f), anchor, Placement())
        assertEquals(45, narrow.x)
    }

    @Test fun sheetSemanticsOfferDismissOnlyWhenOpen() {
        val open = SemanticsReceiver()
        val sheet = SheetState(SheetValue.Open)
        // Kind 10 sets the pane title, and offers the dismiss action only while the sheet is open.
        run(10, "Sheet", sheet, unconfined, open)
        assertEquals("Sheet", open.values["paneTitle"])
        (open.values["dismiss"] as () -> Any?).invoke()
        // Invoking dismiss above on the unconfined scope hides the sheet, so this second run sees
        // it closed.
        val hidden = SemanticsReceiver()
        run(10, "Sheet", sheet, unconfined, hidden)
        // The same sheet, now hidden, gets only the pane title.
        assertEquals(setOf("paneTitle"), hidden.values.keys)
    }

    @Test fun bindsTheViewAndCleansTheContainerOnDetach() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = FrameLayout(activity)
        // Kind 12 reads the binding stored on the container under binding_reference and passes it
        // to the callback.
        group.setTag(R.id.binding_reference, BindingRoot(group))
        var bound: Any? = null
        val fragment = Fragment()
        fragment.childFragmentManager.fragments.add(Fragment())
        activity.setContentView(group)
        run(12, { b: Any? -> bound = b }, fragment, null, group)
        assertSame(group, (bound as BindingRoot).root)
        (group.parent as ViewGroup).removeView(group)
        // Detaching the container from its parent clears the fragment's child fragments.
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
    }

    @Test fun closingHandsBufferedElementsOn() {
        val channel = BufferChannel()
        channel.send(1)
        channel.send(2)
        val delivered = ArrayList<Any?>()
        var closedWith: Any? = null
        val cause = IllegalStateException("x")
        // Kind 13 reports the close cause, then hands each buffered element with that cause to the
        // handler in send order.
        run(13, { c: Any? -> closedWith = c }, BufferedProducer(channel), { e: Any?, c: Any? -> delivered.add(listOf(e, c)) }, cause)
        assertSame(cause, closedWith)
        assertEquals(listOf(listOf(1, cause), listOf(2, cause)), delivered)
    }

    @Test fun removesTheObserverInlineOrDispatched() {
        val lifecycle = LifecycleRegistry()
        val observer = SimpleLifecycleObserver()
        lifecycle.observers.add(observer)
        val queued = ArrayList<Runnable>()
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { queued.add(block) }
        }
        // A dispatcher that queues its work defers the removal, so the observer stays until the
        // queued block runs.
        run(14, dispatcher, lifecycle, observer, null)
        assertEquals(1, lifecycle.observers.size)
        queued.single().run()
        assertTrue(lifecycle.observers.isEmpty())
        lifecycle.observers.add(observer)
        // Unconfined runs the removal inline.
        run(14, Dispatchers.Unconfined, lifecycle, observer, null)
        assertTrue(lifecycle.observers.isEmpty())
    }

    @Test fun navigatesAnEntry() {
        val home = Destination("home", android.os.Bundle().apply { putInt("page", 1) })
        val other = Destination("other", android.os.Bundle().apply { putInt("size", 2) })
        val entry = BackStackEntry(home, "e", android.os.Bundle().apply { putInt("page", 3) })
        // When the navigator returns the same destination, the entry itself comes back.
        assertSame(entry, run(15, Navigator { it }, null, null, entry))
        // A new destination yields a new entry whose arguments keep the entry's page 3 over the
        // default 1 and add the destination's size 2.
        val moved = run(15, Navigator { other }, null, null, entry) as BackStackEntry
        assertEquals(listOf(other, 3, 2), listOf(moved.destination, moved.arguments()!!.getInt("page"), moved.arguments()!!.getInt("size")))
        // A null destination from the navigator, or an entry without one, gives null.
        assertNull(run(15, Navigator { null }, null, null, entry))
        assertNull(run(15, Navigator { it }, null, null, BackStackEntry(null, "n")))
    }

    @Test fun movesTheCameraCenterToTheCoordinate() {
        val state = CameraState(Point(10.0, 50.0), EdgeInsets(0.0, 100.0, 200.0, 100.0), 3.0)
        val plugin = CameraPluginImpl(AnimatorFactory(CameraDelegate(state, 0.01), MapTransformDelegate(MapOptions(Size(1000f, 800f)))))
        // Kind 17 returns an AnimatorSet with one center animator that moves from the current
        // center 10,50 to 11,49 over 300 ms.
        val set = run(17, ScreenCoordinate(400.0, 200.0), null, null, plugin) as AnimatorSet
        val animator = set.childAnimations.single() as CenterAnimator
        assertEquals(listOf(Point(11.0, 49.0), Point(10.0, 50.0), 300L), listOf(animator.target.targets.single(), animator.target.startValue, animator.duration))
    }

    @Test fun collectsTheBankAccountFromTheUri() {
        val viewModel = PaymentViewModel()
        // Kind 18 builds the collected bank account from the captured id and the last4 query
        // parameter, leaving the bank name null.
        run(18, viewModel, "ba_1", Uri.parse("app://done?last4=4242"), LinkState("e"))
        val account = (viewModel.collectResult as CollectResult).account!!
        assertEquals(listOf("ba_1", "4242", null), listOf(account.id, account.last4, account.bankName))
    }

    @Test fun feedListsItemsOrPlaceholders() {
        val state = FeedState(IconSource(icons.FeedIcon("i")), null)
        val loaded = IntervalScope()
        // A loaded section adds an icon and a header, then an items entry holding the count 2 and
        // a key function returning the hash code of the item at that index.
        run(19, state, FeedSection(listOf("a", "b")), null, loaded)
        assertEquals(listOf("icon", "header"), loaded.entries.take(2).map { it[0] })
        val items = loaded.entries[2]
        assertEquals(2, items[0])
        assertEquals("b".hashCode(), (items[1] as (Int) -> Any?)(1))
        val empty = IntervalScope()
        // Without a section the items entry holds 3 placeholders with no key function.
        run(19, state, null, null, empty)
        assertEquals(listOf(3, null, "placeholder"), empty.entries[2].take(3))
    }

    @Test fun listsAnOptionalHeaderAndTwoTexts() {
        val header = IntervalScope()
        // Passing a header composable adds a third entry; with null only the two texts are listed.
        run(21, { _: Any?, _: Any? -> Unit }, "title", "body", header)
        assertEquals(3, header.entries.size)
        val plain = IntervalScope()
        run(21, null, "title", "body", plain)
        assertEquals(listOf("title", "body"), plain.entries.map { (it[1] as material.TextContent).text })
    }

    @Test fun sendsPickedDatesToEachViewModel() {
        val date = Date(0)
        val models = listOf(20 to FeedViewModel(), 22 to SavedViewModel(), 23 to HistoryViewModel())
        // Kinds 20, 22 and 23 ignore the parameter and send a DateEvent tagged 0, 1 and 2
        // respectively.
        for ((kind, model) in models) run(kind, model, "from", date, "ignored")
        assertEquals(listOf(0, 1, 2), models.map { (it.second.events.single() as DateEvent).tag })
        val orders = OrdersViewModel()
        // Kind 24 sends an OrderDateEvent carrying the text, the date and tag 1.
        run(24, orders, "from", date, "x")
        val event = orders.events.single() as OrderDateEvent
        assertEquals(listOf("from", date, 1), listOf(event.text, event.date, event.tag))
    }

    @Test fun tapsAClickableAnnotation() {
        val clicked = ArrayList<Any?>()
        val text = AnnotatedString("ab cd", listOf(AnnotationRange("link", 3, 5, "clickable"), AnnotationRange("other", 0, 2, "url")))
        val layout = mutableStateOf<Any?>(TextLayout(10f, 20f))
        // Of these two taps only the first reaches the callback, with the item link of the
        // annotation tagged clickable; the annotation tagged url is never reported.
        run(25, text, layout, { i: Any? -> clicked.add(i) }, Offset(androidx.compose.ui.geometry.Size.pack(40f, 5f)))
        run(25, text, layout, { i: Any? -> clicked.add(i) }, Offset(androidx.compose.ui.geometry.Size.pack(10f, 5f)))
        assertEquals(listOf<Any?>("link"), clicked)
    }

    @Test fun buildsTheWalletRepository() {
        // Kind 26 builds a wallet repository for the given environment with the Min billing
        // address format.
        val repository = run(26, RuntimeEnvironment.getApplication(), null, null, WalletEnvironment.Test) as WalletRepository
        assertEquals(listOf(WalletEnvironment.Test, config.AddressFormat.Min), listOf(repository.environment, repository.billingAddress.format))
    }

    @Test fun finishesTheAddressFlowInTheScope() {
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).get()
        val navigator = AddressNavigator()
        val result = AddressResult("x")
        // Kind 27 hands the result to the navigator and finishes the activity, running in the
        // unconfined scope.
        run(27, unconfined, navigator, activity, result)
        assertSame(result, navigator.result)
        assertTrue(activity.isFinishing)
    }

    @Test fun makesTheFormStateForAMethodCode() {
        // Kind 29 creates the form state for the method code card, not yet processing.
        val form = run(29, methods.MethodMetadata(), customers.CustomerState(), io.PaymentDefaults(), "card") as FormState
        assertEquals("card", (form.arguments as formfactory.FormArguments).code)
        assertFalse(form.processing)
    }
}
