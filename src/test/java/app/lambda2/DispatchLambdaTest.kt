/*
 * Drives DispatchLambda, whose first constructor argument is an integer that selects one of many
 * unrelated behaviours. The remaining constructor arguments are the values that behaviour works
 * on, and invoke supplies the single runtime argument. Each test builds those values from small
 * recording doubles, such as TrackingExecutor, FlowValue, DefaultSink, FlushableScopes, a canvas
 * override or an autofill shadow. It then asserts what they captured or what invoke returned. The
 * shared callback appends every argument it receives to got, so tests that pass it read their
 * outputs from got in order.
 */
package app.lambda2

import activityresult.*
import android.graphics.*
import android.util.SparseArray
import android.view.View
import android.widget.*
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.*
import api.*
import app.autofill.*
import app.callbacks.Callback
import app.challenge.ChallengeOutcome
import app.components.Components
import app.country.CountryChoice
import app.cvc.*
import app.descriptors.*
import app.effects.EffectDisposer
import app.enhancement.Builder
import app.events.Event
import app.focus.FocusValue
import app.form.Form
import app.formstate.State
import app.host.Host
import app.javamodel.JavaClassModel
import app.javascope.*
import app.lambda.LambdaBase
import app.launchers.LauncherRegistry
import app.lazyctx.LazyContext
import app.misc.ToggleHost
import app.model.Address
import app.names.*
import app.payment.*
import app.polling.PollingModel
import app.provider.InstanceSource
import app.qualifiers.*
import app.qualifying.QualifierTarget
import app.relocation.VisibilityRequester
import app.sections.SectionState
import app.shared.*
import app.sheet.*
import app.sheetstate.*
import app.sink.*
import app.starters.*
import app.symbols.ClassSymbol
import app.syntheticparts.SyntheticParts
import app.text.TaggedText
import app.tracking.TrackingExecutor
import app.types.*
import app.typesystem.*
import cards.CardBrand
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import io.sentry.SentryOptions
import io.sentry.FlushableScopes
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.ReplaySegment
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.viewhierarchy.*
import java.io.*
import java.util.Date
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import storage.LockingStorage
import threeds.ChallengeResult

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    private val got = ArrayList<Any?>()
    /**
     * Records each argument into got and returns the add result as the lambda's value.
     */
    private val callback = object : LambdaBase { override fun invoke(p1: Any?) = got.add(p1) }

    @Test fun reportsPaymentMethodUpdate() {
        val executor = TrackingExecutor()
        val handler = PaymentMethodUpdateHandler(AnalyticsRequestBuilder(app, "pk", setOf("a")), executor)
        // The request's product set merges the builder's "a" with the selection's "b", and
        // executor.sent holds exactly one request naming the card type.
        DispatchLambda(0, handler, TokenizedSelection(PaymentMethod("card"), setOf("b"))).invoke(null)
        assertEquals(listOf(AnalyticsRequest("PaymentMethodUpdate", "pk", setOf("a", "b"), "card")), executor.sent)
    }

    @Test fun finishesChallengeWithProcessedResult() {
        val activity = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java).get()
        // Index 1 applies the lazily held processor to the outcome before storing it, so "Y" is
        // stored as "Y!".
        DispatchLambda(1, activity, lazyOf({ o: ChallengeOutcome -> ChallengeResult(o.status + "!") })).invoke(ChallengeOutcome("Y"))
        assertEquals("Y!", activity.challengeResult?.status)
    }

    @Test fun prefersRegisteredLauncher() {
        val launcher = ActivityResultLauncher(ActivityResultRegistry(), "k")
        val host = Host(Robolectric.buildActivity(android.app.Activity::class.java).get())
        // A registry that holds a launcher yields a LauncherStarter for that launcher. An empty
        // registry falls back to a HostStarter wrapping the host.
        assertSame(launcher, (DispatchLambda(2, InstanceSource { LauncherRegistry(launcher) }, null).invoke(host) as LauncherStarter).launcher)
        assertSame(host, (DispatchLambda(2, InstanceSource { LauncherRegistry() }, Callback {}).invoke(host) as HostStarter).host)
    }

    @Test fun togglesAgainstHeldState() {
        val flows = List(3) { FlowValue(false) }
        // Held false, invoked with true: flows[0] ends true.
        DispatchLambda(3, ToggleHost(flows[0]), mutableStateOf(false)).invoke(true)
        // Held true, invoked with true: flows[1] ends false.
        DispatchLambda(8, SectionState(flows[1]), mutableStateOf(true)).invoke(true as Any)
        // Held false, invoked with false: flows[2] ends true.
        DispatchLambda(12, SectionToggle(flows[2]), mutableStateOf(false)).invoke(false)
        assertEquals(listOf(true, false, true), flows.map { it.current() })
    }

    @Test fun launchesCvcWithRecordAddress() {
        val registry = ActivityResultRegistry()
        val address = Address("1 Main St")
        val brand = CardBrand("visa")
        val holder = CvcHolder(CvcLauncher(ActivityResultLauncher(registry, "cvc")), FlowValue(SheetRecord(PaymentRecord(address))))
        // The address in the request comes from the record in the flow, not from the CVC data. The
        // null value becomes "", and the last field is false for this SETUP mode.
        DispatchLambda(4, holder, CvcState(CvcMode(IntentKind.SETUP))).invoke(CvcData(null, brand))
        assertEquals(listOf("cvc" to CvcRequest("", brand, address, false)), registry.launched)
    }

    @Test fun pollsWhileStartedUntilDisposed() {
        val observers = ArrayList<LifecycleObserver>()
        val owner = object : LifecycleOwner {
            // This fake lifecycle always reports RESUMED and only records or drops observers. It
            // never sends events itself.
            override val lifecycle = object : Lifecycle() {
                override val currentState get() = State.RESUMED
                override fun addObserver(observer: LifecycleObserver) { observers.add(observer) }
                override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }
            }
        }
        val model = PollingModel()
        // Index 5 adds exactly one observer and returns the disposer that removes it.
        val disposer = DispatchLambda(5, model, owner).invoke(null) as EffectDisposer
        (observers.single() as DefaultLifecycleObserver).onStart(owner)
        disposer.dispose()
        // After dispose, the observer is gone while the model stays active.
        assertTrue(model.active && observers.isEmpty())
    }

    @Test fun sendsEventWithSnapshotState() {
        val sink = DefaultSink()
        // The sink receives the event paired with the snapshot's current value "s".
        DispatchLambda(6, sink, mutableStateOf(Snapshot("s"))).invoke(Event("tap"))
        assertEquals(listOf(EventPair(Event("tap"), "s")), sink.events)
    }

    @Test fun selectsOfferedChoiceOnly() {
        // Only a choice listed by the form is taken. For "c", which is not offered, the state
        // stays State(null).
        assertEquals(State("b"), DispatchLambda(7, Form(listOf("a", "b")), State(null)).invoke("b"))
        assertEquals(State(null), DispatchLambda(7, Form(listOf("a")), State(null)).invoke("c"))
    }

    @Test fun picksSizeByCount() {
        val sizes = SparseArray<Any>().apply { put(0, "small"); put(5, "large") }
        // With the state holding 1, the result is the entry stored under key 5.
        assertEquals("large", DispatchLambda(9, Dimen(sizes), mutableStateOf(1)).invoke(null))
    }

    @Test fun bringsIntoViewOnFocusOnly() {
        val requests = ArrayList<Rect>()
        val parent = object : FrameLayout(app) {
            override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean) = requests.add(Rect(rectangle))
        }
        // The Unconfined scope makes each request run during invoke, so requests can be counted
        // right after.
        val lambda = DispatchLambda(10, CoroutineScope(Dispatchers.Unconfined), VisibilityRequester(View(app).also { parent.addView(it) }))
        // Only ACTIVE focus asks the parent to show the child, which gives one request for the two
        // inputs.
        listOf(FocusValue.INACTIVE, FocusValue.ACTIVE).forEach { lambda.invoke(it) }
        assertEquals(1, requests.size)
    }

    @Test fun forwardsFocusChanges() {
        val text = TextValue(FlowValue(false))
        val seen = mutableStateOf(false)
        // Index 11 sets both the text's focus flow and the held state to true.
        DispatchLambda(11, text, seen).invoke(FocusValue.ACTIVE)
        val field = ColorSet(null)
        // Index 14 marks the field's focused flow on ACTIVE.
        DispatchLambda(14, mutableStateOf(false), field).invoke(FocusValue.ACTIVE)
        assertTrue(text.focusFlow.current() && seen.value && field.focused.current())
    }

    @Test fun forwardsAutofillTypeThenValue() {
        val field = ColorSet(AutofillType.PostalCode)
        // The callback receives the autofill type's name first, and the typed value is then stored
        // in the field.
        DispatchLambda(13, field, callback).invoke("123")
        assertEquals(listOf("PostalCode"), got)
        assertEquals("123", field.value.current())
    }

    @Test fun closesQuietly() {
        var closed = false
        val input = object : InputStream() {
            override fun read() = -1
            override fun close() { closed = true; throw IOException("busy") }
        }
        // close throws IOException, but invoke still returns normally once close has run.
        DispatchLambda(15, null, input).invoke(null)
        assertTrue(closed)
    }

    @org.robolectric.annotation.Implements(android.view.autofill.AutofillManager::class)
    class RecordingAutofillManager : org.robolectric.shadows.ShadowAutofillManager() {
        @org.robolectric.annotation.Implementation fun notifyViewEntered(view: View, virtualId: Int, bounds: Rect) { reported.add(listOf(virtualId, bounds)) }
        @org.robolectric.annotation.Implementation fun notifyViewExited(view: View, virtualId: Int) { reported.add(listOf(virtualId)) }
        companion object { val reported = ArrayList<Any>() }
    }

    @Test @org.robolectric.annotation.Config(shadows = [RecordingAutofillManager::class])
    fun reportsAutofillFocusOnceBoundsAreKnown() {
        val entry = AutofillEntry(7)
        val autofiller = ViewAutofiller(View(Robolectric.buildActivity(android.app.Activity::class.java).get()))
        // Before bounds are set, ACTIVE reports nothing.
        DispatchLambda(16, entry, autofiller).invoke(FocusValue.ACTIVE)
        // Bounds round to the nearest integer, so 0.4 becomes 0 and 0.6 becomes 1, giving Rect(0,
        // 1, 10, 10).
        entry.bounds = RectF(0.4f, 0.6f, 10f, 10f)
        listOf(FocusValue.ACTIVE, FocusValue.INACTIVE).forEach { DispatchLambda(16, entry, autofiller).invoke(it) }
        assertEquals(listOf(listOf(7, Rect(0, 1, 10, 10)), listOf(7)), RecordingAutofillManager.reported)
    }

    @Test fun handsOnLinksAtOffset() {
        val url = TaggedText.Tag("https://x", 4, 5, "URL")
        // Offset 4 lies inside both tags, yet only the URL tag is handed on, as a one-element
        // list.
        DispatchLambda(17, callback, TaggedText("see x", listOf(url, TaggedText.Tag("b", 0, 5, "BOLD")))).invoke(4)
        assertEquals(listOf(listOf(url)), got)
    }

    @Test fun inflatesDropdownItem() {
        // The inflated TextView is not attached to the FrameLayout passed in.
        val view = DispatchLambda(18, app, CountryTextInputLayout(app, null)).invoke(FrameLayout(app)) as TextView
        assertNull(view.parent)
    }

    @Test fun showsErrorOnlyWithoutCountry() {
        val layout = CountryTextInputLayout(app, null)
        // A null country turns the error on with the given text.
        DispatchLambda(19, layout, "Pick one").invoke(null)
        assertTrue(layout.isErrorEnabled && layout.error == "Pick one")
        // Choosing a country stores its code and clears both the error flag and the text.
        DispatchLambda(19, layout, "Pick one").invoke(CountryChoice("DE"))
        assertEquals("DE", layout.selectedCountryCode)
        assertFalse(layout.isErrorEnabled || layout.error != null)
    }

    @Test fun masksTextInItsColourAndOtherNodesInBlack() {
        val drawn = ArrayList<Pair<RectF, Int>>()
        // Records each rounded rectangle together with its paint colour.
        val canvas = object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { drawn.add(RectF(rect) to paint.color) }
        }
        val lambda = DispatchLambda(20, ScreenshotRecorder(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), 1f), canvas)
        // A node with no rect returns false, and one with its flag false returns true. Neither
        // draws, since drawn ends with only the next two rects.
        assertFalse(lambda.invoke(TextViewHierarchyNode(40, 40, true, null, null, Color.BLUE, 0, 0)) as Boolean)
        assertTrue(lambda.invoke(TextViewHierarchyNode(40, 40, false, Rect(0, 0, 9, 9), null, Color.BLUE, 0, 0)) as Boolean)
        lambda.invoke(TextViewHierarchyNode(40, 40, true, Rect(10, 10, 50, 50), null, Color.BLUE, 0, 0))
        lambda.invoke(ViewHierarchyNode(30, 30, true, Rect(60, 60, 90, 90)))
        // Text nodes are masked in their own colour and other nodes in black.
        assertEquals(listOf(RectF(10f, 10f, 50f, 50f) to Color.BLUE, RectF(60f, 60f, 90f, 90f) to Color.BLACK), drawn)
    }

    @Test fun uploadsBufferedSegmentsFirst() {
        val scopes = FlushableScopes()
        val old = ReplaySegment(ReplaySegment.SentryReplayEvent(Date(1), null))
        val segment = ReplaySegment(ReplaySegment.SentryReplayEvent(Date(2), null))
        val strategy = BaseCaptureStrategy(SentryOptions()).apply { bufferedSegments.add(old); this.scopes = scopes }
        // The buffered segment is uploaded before the new one, and the callback then gets the new
        // segment's timestamp.
        DispatchLambda(21, strategy, callback).invoke(segment)
        assertEquals(listOf(old.replay, segment.replay), scopes.replays)
        assertEquals(listOf(Date(2)), got)
    }

    @Test fun uploadsSegmentAndDeletesFile() {
        val scopes = FlushableScopes()
        val file = File.createTempFile("segment", ".mp4")
        val segment = ReplaySegment(ReplaySegment.SentryReplayEvent(Date(2), file))
        // After upload, the segment's file is deleted.
        DispatchLambda(23, SessionCaptureStrategy(scopes), file).invoke(segment)
        assertEquals(listOf(segment.replay), scopes.replays)
        assertFalse(file.exists())
    }

    @Test fun keepsEventsFromStartTime() {
        val kept = ArrayList<io.sentry.rrweb.RRWebEvent>()
        // Events before the start time are dropped, so 999 is dropped and 1000 is kept, making the
        // bound inclusive.
        val lambda = DispatchLambda(22, Date(1000), kept)
        val events = listOf(999L, 1000L).map { time -> io.sentry.rrweb.RRWebMetaEvent().apply { timestamp = time } }
        events.forEach { lambda.invoke(it) }
        assertEquals(events.drop(1), kept)
    }

    @Test fun listsAccessorsDeclaredThenSynthetic() {
        val scope = ClassMemberScope(ClassSymbol(null), JavaClassModel(String::class.java)) { emptySet() }
        val length = Member(String::class.java.getMethod("length"))
        val compareTo = listOf(String::class.java, Any::class.java).map { Member(String::class.java.getMethod("compareTo", it)) }
        // "length" yields only its declared method. "compareTo" yields the String overload first,
        // then the Object bridge.
        assertEquals(listOf(length), DispatchLambda(24, length, scope).invoke(Identifier("length")))
        assertEquals(compareTo, DispatchLambda(24, length, scope).invoke(Identifier("compareTo")))
    }

    /**
     * Builds a lookup context whose generated classes are the given symbols, so duplicates can be
     * passed in.
     */
    private fun context(vararg generated: ClassSymbol) = LazyContext(Components(javaClass.classLoader!!, SyntheticParts(generated.toList())), LockingStorage())

    @Test fun findsNestedGeneratedAndEnumEntryClasses() {
        val thread = ClassSymbol(ClassRef(FqPath("java.lang"), Identifier("Thread")))
        val state = Identifier("State")
        // Thread.State resolves as a LazyClass whose ref is State nested under Thread.
        val nested = DispatchLambda(25, ClassMemberScope(thread, JavaClassModel(Thread::class.java)) { emptySet() }, context()).invoke(state)
        assertEquals(thread.ref!!.child(state), (nested as LazyClass).ref)
        val stateScope = ClassMemberScope(ClassSymbol(thread.ref!!.child(state)), JavaClassModel(Thread.State::class.java)) { setOf(Identifier("Twin")) }
        // An enum constant name resolves to an EnumEntryClass under the enum's ref.
        val entry = DispatchLambda(25, stateScope, context()).invoke(Identifier("NEW")) as EnumEntryClass
        assertEquals(stateScope.owner.ref!!.child(Identifier("NEW")), entry.ref)
        val twin = ClassSymbol(stateScope.owner.ref!!.child(Identifier("Twin")))
        // Two generated symbols with the same name make the lookup throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { DispatchLambda(25, stateScope, context(twin, twin)).invoke(Identifier("Twin")) }
    }

    @Test fun findsKotlinClassElseJavaClassOfPackage() {
        // A Kotlin class in the package resolves to a ClassSymbol, while java.util.ArrayList
        // resolves to a LazyClass.
        val kotlin = DispatchLambda(26, PackageScope(PackageFragment(FqPath("app.names")), context()), context()).invoke(ClassRequest(Identifier("FqPath"), null))
        assertEquals(ClassRef(FqPath("app.names"), Identifier("FqPath")), (kotlin as ClassSymbol).ref)
        val java = DispatchLambda(26, PackageScope(PackageFragment(FqPath("java.util")), context()), context()).invoke(ClassRequest(Identifier("ArrayList"), null))
        assertEquals(ClassRef(FqPath("java.util"), Identifier("ArrayList")), (java as LazyClass).ref)
    }

    @Test fun picksQualifierByTableThenIndex() {
        val lambda = DispatchLambda(27, QualifierTable(mapOf(1 to TypeQualifier.NOT_NULL)), arrayOf(TypeQualifier.NULLABLE, TypeQualifier.NONE))
        // The table overrides index 1, while indices 0 and 2 come from the array.
        assertEquals(listOf(TypeQualifier.NULLABLE, TypeQualifier.NOT_NULL, TypeQualifier.NONE), listOf(0, 1, 2).map { lambda.invoke(it) })
    }

    @Test fun appliesTypeTargetedAnnotationToTypeParameters() {
        val annotation = JavaAnnotation(Runnable::class.java.getAnnotation(FunctionalInterface::class.java)!!, false)
        val builder = Builder(QualifierTarget.TYPE_USE, false)
        val onParameter = TypeAndQualifiers(TypeModel(TypeParam("T")), TypeQualifier.NONE, null)
        val onClass = TypeAndQualifiers(TypeModel(TypeClass("List", emptyList())), TypeQualifier.NONE, null)
        // A TYPE_USE annotation applies to the type parameter T but not to the class type List.
        assertEquals(true, DispatchLambda(28, builder, onParameter).invoke(annotation))
        assertEquals(false, DispatchLambda(28, builder, onClass).invoke(annotation))
    }

    @Test fun pairsArgumentsWithParameters() {
        val (k, v) = TypeParam("K") to TypeParam("V")
        val string = TypeModel(TypeClass("String", emptyList()))
        val map = TypeModel(TypeClass("Map", listOf(k, v)), listOf(TypeArg(null), TypeArg(string)))
        val expected = listOf(TypeAndQualifiers(null, TypeQualifier.NULLABLE, k), TypeAndQualifiers(string, TypeQualifier.NULLABLE, v))
        // Each argument is paired with its parameter in order, and both pairs carry the outer
        // NULLABLE qualifier. The null argument keeps a null type.
        assertEquals(expected, DispatchLambda(29, Builder(null, false), TypeSystem()).invoke(TypeAndQualifiers(map, TypeQualifier.NULLABLE, null)))
        val definite = TypeModel(map.classifier, map.arguments, definitelyNotNull = true)
        // For a definitely-not-null type with the builder's second flag true, the result is null.
        assertNull(DispatchLambda(29, Builder(null, true), TypeSystem()).invoke(TypeAndQualifiers(definite, TypeQualifier.NONE, null)))
    }
}
