/*
 * Drives ActionLambda, which takes an integer kind, a target and an argument and, when invoked,
 * performs the behaviour that kind selects on them. Each test builds small fixtures, calls run or
 * err, then checks the fixtures' state or the returned value, so every kind is pinned only through
 * its visible effects. Robolectric supplies the application, activities and fragments that the
 * view, intent and binding kinds need.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import app.payment.sheet.PollingEvent
import app.payment.sheet.PollingStateValue
import com.ravn.freebee.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.BackStackEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import projections.Projection
import reflection.TypeArgument
import reflection.TypeModel
import reflection.TypeRef

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh ActionLambda for every call and invokes it at once, so nothing carries
     * between calls except state held by the target or argument.
     */
    private fun run(kind: Int, target: Any?, argument: Any?) = ActionLambda(kind, target, argument)()

    /**
     * Returns the thrown exception; if the call returns normally, exceptionOrNull gives null and
     * the !! throws NullPointerException outside runCatching, failing the test instead of matching
     * an expected exception.
     */
    private fun err(kind: Int, target: Any?, argument: Any?) = runCatching { run(kind, target, argument) }.exceptionOrNull()!!

    @Test
    fun gatesThrottlesAndDismisses() {
        // Six invocations share this counter but the assertion expects exactly four increments
        // plus a dismissal, so two of the six gate, throttle and dismiss calls are expected to
        // skip the lambda; kind 15 is also tried with a null target.
        var runs = 0
        run(0, object : nativesheet.SheetEvent {}, { runs++ })
        run(0, nativesheet.TypeGate(), { runs++ })
        val throttle = throttle.ClickThrottle()
        run(3, throttle, { runs++ })
        run(3, throttle, { runs++ })
        val dismissible = input.Dismissible()
        run(15, dismissible, { runs++ })
        run(15, null, { runs++ })
        assertEquals(4 to true, runs to dismissible.dismissed)
    }

    @Test
    fun popsEntryAndAboveElseNpe() {
        val state = navigation.NavigatorState()
        val entries = listOf("a", "b").map { BackStackEntry(null, it) }
        state.backStack += entries
        // Popping with the state holding entry b leaves only a on the back stack; a state holding
        // null must throw NullPointerException instead.
        run(1, sheet.ViewModelHolder(state), mutableStateOf(entries[1]))
        assertEquals(entries.take(1), state.backStack)
        assertTrue(err(1, sheet.ViewModelHolder(state), mutableStateOf(null)) is NullPointerException)
    }

    @Test
    fun backUpdatesPrePopPaneAndClosesWhenNothingPops() {
        val activity = com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity()
        val host = navigation.HostController()
        host.backStack += BackStackEntry(navigation.Destination("consent"), "c")
        // The same host is used twice: the first call records the top entry's destination route,
        // consent, as the pane and leaves closed false, and the second call is expected to set
        // closed.
        run(2, activity, host)
        assertEquals("consent" to false, activity.viewModel.pane!!.value to activity.viewModel.closed)
        run(2, activity, host)
        assertEquals(true, activity.viewModel.closed)
    }

    @Test
    fun nextActionHandlersOnlyWhenEnabled() {
        // NextActionState(false) yields an empty map; true yields the very object
        // PaymentSheetNextActionHandlers.get() returns, checked by identity.
        assertEquals(emptyMap<Any, Any>(), run(4, nextaction.NextActionState(false), context))
        assertSame(com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers.get(), run(4, nextaction.NextActionState(true), context))
    }

    @Test
    fun launchedTasksCollectAndSelect() {
        // Dispatchers.Unconfined runs launched coroutines on the calling thread until they first
        // suspend, so the flow's current value a is collected before run returns and no waiting is
        // needed.
        val holder = controllers.CollectorHolder(CoroutineScope(Dispatchers.Unconfined))
        run(5, holder, collectors.Collector(MutableStateFlow("a")))
        val source = predictions.PredictionSource()
        val prediction = autocomplete.PredictionValue("id", "1 Main St")
        run(8, source, prediction)
        assertEquals("a" to prediction, holder.collected to source.selected)
    }

    @Test
    fun selectionIsHandedOverBeforeComplete() {
        val holder = events.DefaultLoadingHolder()
        val state = controllers.ControllerState("card")
        // Kinds 6 and 7 both append their state's selection to the holder in call order, and the
        // first ControllerState's selection is null afterwards.
        run(6, holder, state)
        run(7, holder, controllers.EditControllerState("bank"))
        assertEquals(listOf("card", "bank"), holder.selections)
        assertNull(state.selection.value)
    }

    @Test
    fun sendsEventsAndDispatches() {
        val sink = sinks.Sink()
        val event = sinks.Event()
        run(9, sink, event)
        val holder = formstate.FormHolder(sink)
        val viewState = views.ViewState(2)
        // The view state is the second sent item, index 1, because the event from kind 9 already
        // sits at index 0; it arrives inside a HandlerEvent whose IndexProvider handler holds the
        // same object.
        run(14, holder, viewState)
        assertSame(viewState, ((sink.sent[1] as sinks.HandlerEvent).handler as lookup.IndexProvider).state)
        val launcher = linkflow.ActionDispatcher()
        val receiver = object : controllers.Receiver {}
        run(16, launcher, UrlHolder("https://example.test"))
        run(17, launcher, receiver)
        assertEquals(listOf(event, "https://example.test", receiver), listOf(sink.sent[0], (launcher.dispatched[0] as linkflow.LaunchEvent).url,
            (launcher.dispatched[1] as linkflow.ControllerAction).receiver))
    }

    @Test
    fun sessionConfigDropsNonClassTypeDraft() {
        val settings = forms.FormSettings(null)
        val params = bankform.SessionParams(true, "l", false, true, false, "pi", "s", "acct", "draft", null, "web")
        // Worked case: the eleven params map onto the config with settings inserted third and the
        // ninth param, draft, replaced by null, while every other value keeps its relative place.
        assertEquals(bankform.SessionConfig(true, "l", settings, false, true, false, "pi", "s", "acct", null, null, "web"), run(10, params, settings))
    }

    @Test
    fun callbacksGetTheirValue() {
        val got = ArrayList<Any>()
        val result = bankform.FormResult(1)
        val event = screens.ScreenEvent("back")
        // Kinds 11 and 22 hand their argument straight to the lambda target; kind 13 passes the
        // handler the state's ResultState, whose result ok is read back from the single handled
        // item.
        run(11, { r: bankform.FormResult -> got += r }, result)
        run(22, { e: screens.ScreenEvent -> got += e }, event)
        val handler = confirmation.ConfirmHandler()
        run(13, handler, mutableStateOf(confirmation.ResultState("ok")))
        assertEquals(listOf(result, event, "ok"), got + handler.handled.single().result!!)
    }

    @Test
    fun pollingFailureIsHandledOnlyWhenFailed() {
        val model = polling.PollingModel(MutableStateFlow(PollingStateValue(30L, PollingEvent.Active)))
        val activity = com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity()
        activity.F0 = com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity.ViewModelLazy { model }
        // The activity's F0 is replaced by a lazy yielding this model; under an Active state
        // durationRemaining stays 30, and only a Failed state makes kind 12 set it to 0.
        run(12, activity, mutableStateOf(PollingStateValue(30L, PollingEvent.Active)))
        assertEquals(30L, model.state.value.durationRemaining)
        run(12, activity, mutableStateOf(PollingStateValue(30L, PollingEvent.Failed)))
        assertEquals(0L, model.state.value.durationRemaining)
    }

    @Test
    fun gateOpensOnce() {
        val gate = linkflow.GateDispatcher()
        val opened = mutableStateOf<Any?>(false)
        // opened starts false; after two calls the gate has dispatched GateOpened once and opened
        // is true, so a call on an already open state sends nothing.
        run(18, gate, opened)
        run(18, gate, opened)
        assertEquals(listOf(linkflow.GateOpened, true), gate.dispatched + opened.value!!)
    }

    @Test
    fun extrasFromProducerElseActivity() {
        val fragment = Fragment().apply { activity = androidx.fragment.app.FragmentActivity() }
        val mine = extras.ViewModelExtras(mapOf("k" to 1))
        // Kind 19 returns exactly the extras the producer lambda gives; the single-argument
        // ActionLambda on the fragment yields a map whose only key is default_args.
        assertSame(mine, run(19, fragment, { mine }))
        assertEquals(setOf("default_args"), (ActionLambda(fragment)() as Map<*, *>).keys)
    }

    @Test
    fun launchesCardScan() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        run(21, results.LambdaLauncher(activity), context)
        assertEquals(com.stripe.android.ui.core.cardscan.CardScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun bindsFormsElseNpe() {
        val view = becs.BecsDebitFormView(context, null)
        // Kind 23 keeps the given view as its binding's root and kind 24 finds the listed fields
        // by id; a null view makes both throw with the message parent.
        assertSame(view, (run(23, context, view) as payment.binding.BecsDebitFormBinding).root)
        val b = run(24, context, com.stripe.android.view.ShippingInfoWidget(context, null)) as payment.binding.ShippingInfoBinding
        assertEquals(listOf(R.id.et_name_aaw, R.id.et_state_aaw, R.id.et_phone_number_aaw, R.id.tl_name_aaw, R.id.tl_phone_number_aaw),
            listOf(b.nameEditText, b.stateEditText, b.phoneEditText, b.nameLayout, b.phoneLayout).map { it.id })
        assertEquals("parent" to "parent", err(23, context, null).message to err(24, context, null).message)
    }

    @Test
    fun resolvesMemberBySignatureElseError() {
        // The JVM descriptor picks the String.indexOf(String, int) overload by parameter and
        // return types, which the bare name cannot do among String's several indexOf methods; an
        // unknown name fails with no members found.
        val function = app.interop.DescriptorFunction(0).apply { container = reflection.ClassContainer(String::class.java); signature = "indexOf(Ljava/lang/String;I)I" }
        assertEquals(String::class.java.getMethod("indexOf", String::class.java, Int::class.java), run(25, function, "indexOf"))
        assertTrue(err(25, function, "nope").message!!.endsWith("class java.lang.String: no members found"))
    }

    @Test
    fun projectsTypeArguments() {
        val map = HashMap::class.java.genericInterfaces[0]
        val type = TypeModel(listOf(TypeArgument(null, types.VarianceKind.INVARIANT), TypeArgument(TypeModel(emptyList()), types.VarianceKind.IN_VARIANCE)))
        // Worked case: the first argument has no type and becomes STAR; the second, IN_VARIANCE,
        // becomes an IN projection whose javaType function yields HashMap's second type parameter
        // taken from the Map interface it implements. A null argument instead of the lambda leaves
        // javaType null.
        val result = run(26, TypeRef(type, { map }), {}) as List<*>
        val second = result[1] as Projection
        assertEquals(listOf(Projection.STAR, projections.VarianceKind.IN, HashMap::class.java.typeParameters[1]), listOf(result[0], second.variance, second.type!!.javaType!!()))
        assertNull(((run(26, TypeRef(type, { map }), null) as List<*>)[1] as Projection).type!!.javaType)
    }

    @Test
    fun rendersAnnotation() {
        // The annotation's full class name is followed by members in map order, an int array
        // printed as a bracketed list, and an empty map gives empty parentheses.
        assertEquals("@org.junit.Test(a=1, b=[1, 2])", run(27, Test::class.java, linkedMapOf("a" to 1, "b" to intArrayOf(1, 2))))
        assertEquals("@org.junit.Test()", run(27, Test::class.java, emptyMap<String, Any>()))
    }

    @Test
    fun buildsCloneableAndBuiltInsPackage() {
        val module = descriptors.ModuleDesc(descriptors.BuiltIns())
        val storage = storage.LockingStorage()
        val holder = builtins.ModuleHolder(module) { descriptors.ContainingDeclaration(names.QualifiedName("kotlin"), module) }
        // Kind 28 builds a class descriptor whose only supertype is the built-ins Any type and
        // whose member scope is bound back to it; kind 29 builds a built-ins package exposing the
        // module it came from.
        val descriptor = run(28, holder, storage) as classes.GeneratedClassDescriptor
        assertEquals(listOf(module.builtIns().anyType()), descriptor.supertypes)
        assertSame(descriptor, (descriptor.memberScope as builtins.OwnerBinder).owner)
        assertSame(module, (run(29, builtins.ModuleBuilder(module), storage) as builtins.BuiltInsPackage).moduleProvider())
    }
}
