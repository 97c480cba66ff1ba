/*
 * Exercises MultiCaseLambda, which captures a case number and two values and is then invoked with
 * one parameter. Each case is a separate behaviour from the navigation, payment and bank-account
 * screens. The cases include disposable effects that add a listener and remove it on dispose, and
 * state reducers that return copies. Others launch activities, draw on a canvas or send analytics
 * events. Each test builds real or Robolectric-backed objects, runs one or more cases and asserts
 * on the result or on what the captured objects recorded.
 */
package app.nav.destinations

import accountlist.AccountListState
import accountlist.AccountSource
import accountpicker.AccountPickerPayload
import accountpicker.AccountPickerPayload.SelectionMode
import accountpicker.AccountPickerState
import accountpicker.AccountPickerViewModel
import accountpicker.ItemsLambda
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import async.AsyncValue
import async.Fail
import async.Loading
import async.Success
import com.stripe.android.networking.PaymentAnalyticsEvent
import androidx.navigation.NavBackStackEntry
import eventexec.EventExecutor
import financialmodel.FinancialAccount
import financialmodel.Institution
import googlepay.GooglePayEnvironment
import googlepay.GooglePayRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partnerauth.AuthStatus
import partnerauth.PartnerAuthState
import paymentanalytics.EventRequest
import paymentanalytics.PaymentController
import paymentmodel.IntentConfirmParams
import paymentmodel.PaymentMethodItem
import paymentmodel.PaymentMethodParams
import paymentmodel.SourceParams
import paymentmodel.TokenParams
import routes.RouteName
import routes.RouteObject
import routes.TargetHolder
import selection.SelectedItem
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class MultiCaseLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Builds a new lambda per call, so a case sees only the two captured values and the parameter
     * given here.
     */
    private fun run(case: Int, a: Any?, b: Any?, p: Any?) = MultiCaseLambda(case, a, b).invoke(p)

    @Test
    fun effectsRegisterAndOnDisposeUndoTheirListeners() {
        val navigator = ComposableNavigator()
        val entry = NavBackStackEntry(navigator.a())
        navigator.d(listOf(entry), null)
        (run(0, mutableStateOf(listOf(entry)), navigator, DisposableEffectScope()) as DisposableEffectResult).dispose()
        assertTrue(navigator.b().transitions.isEmpty())
        val controller = NavHostController()
        val effect = run(21, controller, null, DisposableEffectScope()) as DisposableEffectResult
        // While active, case 21 adds exactly one listener to the controller.
        assertEquals(1, controller.listeners.size)
        effect.dispose()
        assertTrue(controller.listeners.isEmpty())
        val view = android.view.View(app)
        val shown = mutableStateOf<Any?>(null)
        val layout = run(22, view, shown, DisposableEffectScope()) as DisposableEffectResult
        // A global layout pass sets shown to false while the effect is registered.
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(false, shown.value)
        // Resetting the value to null shows that, once the effect is disposed, a further layout
        // pass leaves it alone.
        shown.value = null
        layout.dispose()
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertNull(shown.value)
    }

    @Test
    fun loginResultGoesToTheHandlerOnlyWhenOk() {
        val results = ArrayList<Int>()
        val host = login.LoginHost { code, result, _ -> results.add(code); results.add(result) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Result code -1 reaches the handler together with the request code 0xface. The later run
        // with result 0 finishes the activity instead.
        run(1, host, activity, activityresult.ActivityResultLike(-1, null))
        assertEquals(listOf(0xface, -1), results)
        run(1, host, activity, activityresult.ActivityResultLike(0, null))
        assertTrue(activity.isFinishing)
        // The size is still 2, so the cancelled result never reached the handler.
        assertEquals(2, results.size)
    }

    @Test
    fun cameraUpdatesStopOnceTheFlagIsSet() {
        val seen = ArrayList<Any?>()
        val stop = Ref.BooleanRef()
        val options = com.mapbox.maps.CameraOptions()
        run(2, stop, { o: Any? -> seen.add(o) }, options)
        // Once the flag is set, case 2 drops later camera options, so only the first update is
        // seen.
        stop.element = true
        run(2, stop, { o: Any? -> seen.add(o) }, options)
        assertEquals(listOf(options), seen)
    }

    @Test
    fun accountsAreFoundAndReselectedById() {
        val (a, b) = listOf(PaymentMethodItem("a"), PaymentMethodItem("b"))
        // Case 3 finds the item whose id matches the source, and a failed Result gives null.
        assertEquals(b, run(3, listOf(a, b), AccountSource("b"), null))
        assertNull(run(3, Result.failure<Any>(Exception()), AccountSource("b"), null))
        val state = AccountListState(emptyList<Any>(), null)
        val selected = run(4, listOf(a, b), PaymentMethodItem("b"), state) as AccountListState
        // The matching account moves to the front and becomes the selection. An unknown id keeps
        // the order and leaves no selection.
        assertEquals(listOf(b, a), selected.accounts)
        assertEquals(b, (selected.selection as SelectedItem).item)
        val kept = run(4, listOf(a, b), PaymentMethodItem("c"), state) as AccountListState
        assertEquals(listOf(a, b), kept.accounts)
        assertNull(kept.selection)
        val selection = SelectedItem(a, null, 0)
        // Case 5 replaces the accounts and the selection outright, keeping nothing from the
        // previous state.
        assertEquals(AccountListState(listOf(b), selection), run(5, listOf(b), selection, state))
    }

    @Test
    fun partnerAuthReducersSetTheirEffects() {
        val state = PartnerAuthState(partnerauth.Session("flow", "sess"), true, null, null, null)
        val bank = Institution("bank")
        // Case 6 only sets a prompt effect carrying the given value and leaves the rest of the
        // state alone.
        assertEquals(state.copy(effect = partnerauth.PromptEffect(null, 3)), run(6, null, 3, state))
        val link = financialmodel.AuthFlowLink("u")
        // Case 7 records the institution, resets status to NONE and asks to open the auth flow
        // using the state's flow and session ids.
        assertEquals(state.copy(institution = bank, status = AuthStatus.NONE, effect = partnerauth.OpenAuthFlowEffect("flow", link, "sess")), run(7, bank, link, state))
        // Case 8 instead marks the status as on an external activity and opens the given URL.
        assertEquals(state.copy(institution = bank, status = AuthStatus.ON_EXTERNAL_ACTIVITY, effect = partnerauth.OpenUrlEffect("x")), run(8, bank, "x", state))
    }

    @Test
    fun accountClickReplacesOrTogglesTheSelection() {
        val multiple = AccountPickerState(Success(AccountPickerPayload(SelectionMode.Multiple, false)), setOf("a", "b"))
        val vm = AccountPickerViewModel(multiple, logging.Logger())
        run(9, vm, FinancialAccount("b"), multiple)
        // In multiple mode a click toggles: first b is removed, then c is added.
        assertEquals(setOf("a"), vm.state.selectedIds)
        run(9, vm, FinancialAccount("c"), multiple)
        assertEquals(setOf("a", "b", "c"), vm.state.selectedIds)
        val single = AccountPickerState(Success(AccountPickerPayload(SelectionMode.Single, true)), setOf("a"))
        run(9, vm, FinancialAccount("c"), single)
        // In single mode a click replaces the selection and submits it, and the change pair
        // records the old and new sets.
        assertEquals(setOf("c"), vm.submitted)
        assertEquals(setOf("a") to setOf("c"), vm.changes.last())
        run(9, vm, FinancialAccount("d"), AccountPickerState(Loading(), emptySet()))
        // While the payload is still loading, a click changes nothing.
        assertEquals(setOf("c"), vm.state.selectedIds)
    }

    @Test
    fun listHasAHeaderThenItsItemsWithNoKeysOrTypes() {
        val scope = lazylayout.IntervalScope()
        val items = listOf(FinancialAccount("a"))
        run(10, financialmodel.ContentHolder(financialmodel.ContentHolder.Data(items)), { _: Any? -> }, scope)
        // Two entries are added: a header, then the item block with count 1, no key function and a
        // type function that returns null.
        assertEquals(2, scope.entries.size)
        val (count, key, types) = scope.entries[1]
        assertEquals(listOf(1, null), listOf(count, key))
        assertNull((types as ItemsLambda)(0))
    }

    @Test
    fun supportLinkOpensInTheBrowser() {
        run(11, platform.LinkLauncher(app), Any(), null)
        // Case 11 starts an activity whose data is the fixed support address, and the shadow
        // application captures it.
        assertEquals("https://support.link.co/contact/email?skipVerification=true", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun dotsAreClippedToCirclesAndTheStripDrawnInside() {
        val canvas = drawing.CanvasScope(Size.pack(300f, 20f))
        val brush = graphics.Brush(1)
        run(12, mutableStateOf(0f), brush, canvas)
        val ops = canvas.getDrawContext().getCanvas().ops
        // Drawing is wrapped in save and restore, with a clip path set before the strip is drawn.
        assertEquals("save", ops[0])
        assertEquals("clipPath", (ops[1] as List<*>)[0])
        // On a 300 by 20 canvas the strip is 6 high and centred vertically: (20 - 6) / 2 = 7 gives
        // its top at y 7.
        assertEquals(listOf("rect", brush, Size.pack(0f, 7f), Size.pack(300f, 6f)), ops[2])
        assertEquals("restore", ops[3])
        assertEquals(300f, Size.widthOf(canvas.size()))
    }

    @Test
    fun clicksPassUnlessLoading() {
        val seen = ArrayList<Any?>()
        val account = FinancialAccount("a")
        // While the state is Loading the click is dropped, and a null state lets the account
        // through.
        run(13, Loading(), { o: Any? -> seen.add(o) }, account)
        run(13, null, { o: Any? -> seen.add(o) }, account)
        assertEquals(listOf(account), seen)
    }

    @Test
    fun formKeepsItsFieldsWithTheNewSelection() {
        val form = linkaccounts.FormBase("t", listOf(1), listOf("x"), null, "s", "cta", null, null, true, null, "m", null, true)
        val holder = linkaccounts.FormHolder(null, "e", "f")
        val result = run(14, form, listOf("y"), holder) as linkaccounts.FormHolder
        // Only selectedAccountIds changes, while the holder's error and effect carry over.
        assertEquals(form.copy(selectedAccountIds = listOf("y")), result.payload!!.value())
        assertEquals(listOf("e", "f"), listOf(result.error, result.effect))
    }

    @Test
    fun sizeEffectIsLaunchedOnTheScope() {
        val queued = ArrayList<Runnable>()
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { queued.add(block) }
        }
        run(15, CoroutineScope(dispatcher), mutableStateOf<Any?>(null), null)
        // The dispatcher only queues work, so a single queued block shows that case 15 launched on
        // the scope without running.
        assertEquals(1, queued.size)
    }

    @Test
    fun bodyIsDecodedWithTheDeserializer() {
        @Suppress("UNCHECKED_CAST")
        val element = run(16, requests.BodyHolder(requests.BodyHolder.JsonCodec(Json)), JsonElement.serializer() as DeserializationStrategy<Any?>, "7")
        // The string "7" is decoded as JSON into the primitive 7.
        assertEquals(JsonPrimitive(7), element)
    }

    /**
     * Gives case 17 a property from which to read the previous async value.
     */
    class Holder(val value: AsyncValue?)

    @Test
    fun asyncReducersMarkLoadingSuccessAndFailure() {
        val reduce = { s: Any?, v: Any? -> s to v }
        val holder = Holder(Success(5))
        val loading = (run(17, reduce, Holder::value, holder) as Pair<*, *>).second as Loading
        /**
         * Loading carries the previous success value 5.
         */
        assertEquals(5, loading.value())
        assertEquals(6, ((run(18, reduce, 6, holder) as Pair<*, *>).second as Success).value())
        val error = IllegalStateException()
        /**
         * Case 18 wraps the value in Success, and case 19 wraps the error in Fail.
         */
        assertEquals(error, ((run(19, reduce, error, holder) as Pair<*, *>).second as Fail).error)
    }

    @Test
    fun navOptionsPopUpToTheTargetsRoute() {
        val named = NavOptionsBuilder()
        run(20, TargetHolder(true, RouteName("home", true)), "ignored", named)
        // A named route pops up to that name using its inclusive flag, and single top comes from
        // the holder.
        assertEquals(listOf(true, "home", true), listOf(named.launchSingleTop, named.popUpToRoute, named.popUpTo.inclusive))
        val byObject = NavOptionsBuilder()
        run(20, TargetHolder(false, RouteObject(false)), "start", byObject)
        // For a route object, the third argument supplies the route to pop to.
        assertEquals("start", byObject.popUpToRoute)
        val none = NavOptionsBuilder()
        run(20, TargetHolder(true, RouteObject(false)), null, none)
        // With a route object and no route given, no pop-up target is set, but single top still
        // applies.
        assertEquals(listOf(true, null), listOf(none.launchSingleTop, none.popUpToRoute))
    }

    @Test
    fun googlePayRepositoriesTakeTheirEnvironmentAndProductUsage() {
        val fragment = Fragment().apply { activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get() }
        val launcher = run(23, fragment, googlepay.GooglePayLauncherConfig("args", GooglePayEnvironment.Production, true, null), googlepay.GooglePayArgs(null)) as GooglePayRepository
        // The context is the application rather than the fragment's activity. The Production
        // environment appears as 1 here, and the method config's Test environment appears as 3
        // below.
        assertEquals(listOf(app, "args", 1, true), listOf(launcher.context, launcher.args, launcher.environment, launcher.collectEmail))
        val method = run(24, app, googlepay.GooglePayMethodConfig("m", GooglePayEnvironment.Test, false, null), googlepay.GooglePayArgs(null)) as GooglePayRepository
        assertEquals(3, method.environment)
        // Product usage names the payment method launcher.
        assertEquals(setOf("GooglePayPaymentMethodLauncher"), (method.analytics as payments.AnalyticsFactory).productUsage)
    }

    @Test
    fun confirmsAndCreationsAreReportedWithTheirParams() {
        val executor = EventExecutor()
        val controller = PaymentController("analytics", executor)
        val failed = Result.failure<Any?>(Exception("declined"))
        // A confirm whose only source is klarna reports the type as unknown along with the failure
        // message.
        run(25, IntentConfirmParams(null, SourceParams("klarna")), controller, failed)
        // A successful confirm reports only the card type, with no error message.
        run(25, IntentConfirmParams(PaymentMethodParams("card", emptySet()), null), controller, Result.success(null))
        run(26, controller, paymentmodel.SetupConfirmParams(null), failed)
        run(27, controller, PaymentMethodParams("card", setOf("t")), failed)
        run(28, controller, TokenParams("bank_account", setOf("u")), failed)
        // Seven runs produce six events. One of the last two runs sends nothing, and the other
        // sends an event with no params.
        run(99, PaymentAnalyticsEvent.TokenCreate, controller, failed)
        run(-1, null, controller, failed)
        assertEquals(
            listOf(
                mapOf("payment_method_type" to "unknown", "error_message" to "declined"),
                mapOf("payment_method_type" to "card"),
                mapOf("error_message" to "declined"),
                mapOf("product_usage" to setOf("t"), "payment_method_type" to "card"),
                mapOf("product_usage" to setOf("u"), "token_type" to "bank_account"),
                emptyMap<String, Any?>(),
            ),
            executor.sent.map { (it as EventRequest).params },
        )
    }
}
