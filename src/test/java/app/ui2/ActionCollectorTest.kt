/*
 * Drives ActionCollector with a handler, a selector number and a value, and checks what each
 * selector does to its handler. Each emit builds a fresh collector and blocks on its suspending
 * emit, so every case finishes before the asserts run. Selectors 0 to 22 are covered in turn, from
 * interaction lists and animated values through view models, activities and card widgets. Several
 * tests build real activities under Robolectric to read their finish state, results and started
 * intents.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.interaction.*
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.SheetAction
import app.bank.*
import app.cards.CardInputLayout
import app.collect.*
import app.config.*
import app.connections.*
import app.elements.*
import app.input.*
import app.model.*
import app.motion.AnimatedValueHolder
import app.nav.AddScreen
import app.paging.*
import app.results.CollectResult
import app.scan.ScannedCard
import app.search.SearchFieldController
import app.selection.*
import app.session.SessionState
import app.sheet.*
import app.timer.*
import app.toggle.*
import app.util.EventConsumer
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.*
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.*
import googlepay.*
import io.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import yu.ValueBox

@RunWith(RobolectricTestRunner::class)
class ActionCollectorTest {
    /**
     * runBlocking lets the suspending emit run inside a plain test. The selector picks which
     * branch of ActionCollector handles the handler and value.
     */
    private fun emit(handler: Any?, sel: Int, v: Any?) = runBlocking { ActionCollector(handler, sel).emit(v) }
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * A saved selection with a SepaDebit payment method, reused by the selection and view-model
     * tests.
     */
    private val saved = SavedPaymentSelection(PaymentMethod(PaymentMethodType.SepaDebit), null, 0)

    @Test fun tracksInteractionsInProgress() {
        val list = SnapshotStateList<Interaction>()
        val press = PressInteraction.Press(); val focus = FocusInteraction.Focus()
        // The release refers to the earlier press, so that press should leave the list. Focus and
        // hover enter stay, giving two items with focus first.
        listOf(press, focus, HoverInteraction.Enter(), PressInteraction.Release(press)).forEach { emit(list, 0, it) }
        assertEquals(listOf(focus), list.take(1)); assertEquals(2, list.size)
    }

    /**
     * Selector 1 should turn the Int 3 into the Float 3 before storing it in the holder's state.
     */
    @Test fun appliesNumberAsFloat() { val h = AnimatedValueHolder(); emit(h, 1, 3); assertEquals(3f, h.state.value) }

    @Test fun refreshesOnlyWhenNotLoading() {
        val loads = ArrayList<Boolean>(); val c = RefreshController(LoadState(null)) { loads += it }
        // The first emit starts a load with true. The second should be skipped while that load is
        // in progress, leaving one entry.
        emit(c, 2, Unit); emit(c, 2, Unit)
        assertEquals(listOf(true), loads)
    }

    @Test fun consumesAndStoresSnapshot() {
        // Selector 3 passes the value straight to the EventConsumer. Selector 4 stores the
        // snapshot by identity in the holder's latest reference.
        val got = ArrayList<Any?>(); emit(EventConsumer { got += it }, 3, "e"); assertEquals(listOf("e"), got)
        val h = SnapshotHolder(); val s = object : StateSnapshot {}; emit(h, 4, s); assertSame(s, h.latest.get())
    }

    @Test fun connectionEventsUpdateViewModel() {
        val err = IllegalStateException()
        val vm = ConnectionsViewModel(SessionState(true, "p", "s", true, err))
        // ConnectionCleared should post the Cleared action.
        emit(vm, 5, ConnectionCleared); assertEquals(SheetAction.Cleared, vm.actions.value)
        // SecondaryUpdate replaces only the third field, from s to s2, and keeps the flags and the
        // error.
        emit(vm, 5, SecondaryUpdate("s2")); assertEquals(SessionState(true, "p", "s2", true, err), vm.state.value)
        // StateUpdate files a state under key k built from the change's a and b, with the fourth
        // field false and the earlier error kept.
        emit(vm, 5, StateUpdate(StateChange("k", null, "a", "b", null)))
        assertEquals(mapOf("k" to SessionState(true, "a", "b", false, err)), vm.pendingStates.value)
    }

    @Test fun sheetActivityFinishesWithResult() {
        val a = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).get()
        // Selector 6 with OpenUrl should start an activity whose data string is the same URL.
        emit(a, 6, OpenUrl("https://example.test/x"))
        assertEquals("https://example.test/x", shadowOf(a).nextStartedActivity.dataString)
        // FinishWithResult should put the bundle in the result intent under the key result and
        // finish the activity.
        val b = Bundle(); emit(a, 6, FinishWithResult(b))
        assertTrue(a.isFinishing); assertSame(b, shadowOf(a).resultIntent.getParcelableExtra<Bundle>("result"))
        // Each of the two events should also post one EventHandled to the activity's view model.
        assertEquals(listOf(SheetAction.EventHandled, SheetAction.EventHandled), a.viewModel.actions)
    }

    @Test fun walletResultsReachActivities() {
        val a = Robolectric.buildActivity(GooglePayLauncherActivity::class.java).get()
        // A null value should leave the launcher's result unset, while LauncherCanceled is stored
        // as is. Selector 8 does the same for the payment method launcher.
        emit(a, 7, null); assertNull(a.result); emit(a, 7, LauncherCanceled); assertSame(LauncherCanceled, a.result)
        val m = Robolectric.buildActivity(GooglePayPaymentMethodLauncherActivity::class.java).get()
        emit(m, 8, MethodLauncherCanceled); assertSame(MethodLauncherCanceled, m.result)
    }

    @Test fun bankStepResetsState() {
        // The view model starts with no step, both flags true and an error.
        val step = object : BankStep {}; val vm = BankViewModel(BankState(null, true, true, Exception()))
        // Selector 9 should set the new step, clear both flags and drop the error.
        emit(vm, 9, step); assertEquals(BankState(step, false, false, null), vm.uiState.value)
    }

    @Test fun collectActivityPresentsAndFinishes() {
        val a = Robolectric.buildActivity(CollectBankAccountActivity::class.java).get()
        // OpenConnections should pass its four values, including the null, to the proxy's present
        // call in order.
        emit(a, 10, OpenConnections("k", "src", "acct", null))
        assertEquals(listOf(listOf("k", "src", "acct", null)), a.financialConnectionsPaymentsProxy.presented)
        emit(a, 10, FinishCollect("r")); assertTrue(a.isFinishing)
        // The finish result is read back as a serializable extra under the contract's extra_result
        // key.
        assertEquals(CollectResult("r"), shadowOf(a).resultIntent.getSerializableExtra("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result"))
    }

    @Test fun observerSwitchesWithSepaFlag() {
        // The lambda always answers true.
        val o = SelectionObserver("promo") { true }
        // A saved selection should switch to an option carrying the promo text and true, paired
        // with true.
        emit(o, 11, saved); assertEquals(PaymentOption(saved, "promo", true) to true, o.switched)
        // A null selection switches to null paired with false.
        emit(o, 11, null); assertEquals(null to false, o.switched)
    }

    @Test fun optionsViewModelFollowsStates() {
        val vm = OptionsViewModel()
        // Canceled should store processing as false in the saved state.
        emit(vm, 12, Canceled); assertEquals(false, vm.savedState.values["processing"])
        // AddRequested should navigate to AddScreen.
        emit(vm, 12, AddRequested); assertSame(AddScreen, vm.navigation.value)
        // SelectionChanged should mark the view model finished and keep the selection by identity.
        emit(vm, 12, SelectionChanged(saved)); assertTrue(vm.finished); assertSame(saved, vm.selection)
        // With selector 12, PaymentMethodReady is expected to throw NotImplementedError.
        assertThrows(NotImplementedError::class.java) { emit(vm, 12, PaymentMethodReady(saved.paymentMethod)) }
    }

    @Test fun checkoutViewModelFollowsStates() {
        val vm = CheckoutSheetViewModel()
        // PaymentMethodReady should call checkout with a new selection carrying WalletType.Link, 4
        // and the top-wallet identifier. Completed should then record its result.
        emit(vm, 13, PaymentMethodReady(saved.paymentMethod)); emit(vm, 13, Completed("done"))
        assertEquals(listOf(listOf("checkout", SavedPaymentSelection(saved.paymentMethod, WalletType.Link, 4), CheckoutIdentifier.SheetTopWallet), listOf("result", "done")), vm.calls)
        emit(vm, 13, EditRequested)
        // EditRequested should switch the identifier to the bottom buy button and post the default
        // edit outcome.
        assertEquals(CheckoutIdentifier.SheetBottomBuy, vm.checkoutIdentifier); assertSame(EditOutcome.Default, vm.navigationEvents.value)
    }

    @Test fun searchTextShowsClearIcon() {
        val c = SearchFieldController(); c.text.value = "ab"
        // Non-empty text should show a ClearIcon whose click empties the text. Empty text removes
        // the icon.
        emit(c, 14, "ab"); (c.config.trailingIcon.value as ClearIcon).onClick(); assertEquals("", c.text.value)
        emit(c, 14, ""); assertNull(c.config.trailingIcon.value)
    }

    @Test fun inputFallsBackWhenOnlyPrefix() {
        // The raw value starts as only the format's prefix, +1 followed by a space.
        val field = InputField(); val raw = kotlinx.coroutines.flow.MutableStateFlow<Any?>("+1 ")
        val s = InputSection(InputController(raw, kotlinx.coroutines.flow.MutableStateFlow(InputFormat("+1")), field))
        // While the raw value holds only the prefix, the section should write the emitted value to
        // the field.
        emit(s, 15, "x"); assertEquals("x", field.value.value)
        // Once a digit follows the prefix, the field should keep x and ignore y.
        raw.value = "+1 5"; emit(s, 15, "y"); assertEquals("x", field.value.value)
        // Selector 16 writes through a FormController to its section's field.
        val f = InputField(); emit(FormController(FormSection(f)), 16, "z"); assertEquals("z", f.value.value)
    }

    @Test fun toggleAndTimerStoreValues() {
        // Emitting false should give ToggleState(null, true), clearing the first field and setting
        // the flag.
        val t = ToggleViewModel(ToggleState("l", false)); emit(t, 17, false); assertEquals(ToggleState(null, true), t.state.value)
        // The timer takes the number from the ValueBox and clears its text field.
        val tm = TimerViewModel(TimerState(1, "x")); emit(tm, 18, ValueBox(5)); assertEquals(TimerState(5, null), tm.state.value)
    }

    @Test fun scannedCardAndCbcReachHandlers() {
        // Selector 19 passes the scanned card to a plain lambda handler.
        var card: ScannedCard? = null; emit({ c: ScannedCard -> card = c }, 19, ScannedCard("4242")); assertEquals(ScannedCard("4242"), card)
        // Selectors 20 and 21 set cbcEligible on the card brand view of each card widget.
        val l = CardInputLayout(ctx, null); emit(l, 20, true); assertTrue(l.cardBrandView.cbcEligible)
        val w = CardMultilineWidget(ctx, null); emit(w, 21, true); assertTrue(w.cardBrandView.cbcEligible)
    }

    @Test fun webViewHidesProgressOnlyOnTrue() {
        val a = Robolectric.buildActivity(PaymentAuthWebViewActivity::class.java).get()
        // False should leave the progress bar visible, and only true hides it with GONE.
        emit(a, 22, false); assertEquals(View.VISIBLE, a.binding.progressBar.visibility)
        emit(a, 22, true); assertEquals(View.GONE, a.binding.progressBar.visibility)
    }
}
