/*
 * Routes each value from a collected flow to one target, chosen by the selector fixed at
 * construction. The handler holds that target, and each branch casts both the handler and the
 * value to the types it expects, so a mismatched pair fails with ClassCastException. Branches
 * either update a state holder, mostly through MutableStateFlow.update, or act on an activity by
 * starting an intent, setting a result and finishing. Selectors 12–13, 14–16 and 17 are handed to
 * onStateChanged, onInputChanged or onFlagChanged, as is any selector outside 0–21. Those methods
 * switch on the same selector again to pick their handler type.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.actions.SheetAction
import app.bank.BankState
import app.bank.BankStep
import app.bank.BankViewModel
import app.cards.CardInputLayout
import app.collect.CollectEvent
import app.collect.FinishCollect
import app.collect.OpenConnections
import app.config.SnapshotHolder
import app.config.StateSnapshot
import app.connections.ConnectionCleared
import app.connections.ConnectionEvent
import app.connections.PrimaryUpdate
import app.connections.SecondaryUpdate
import app.connections.StateUpdate
import app.elements.ClearIcon
import app.elements.InputFormat
import app.elements.InputSection
import app.input.FormController
import app.model.PaymentMethodType
import app.motion.AnimatedValueHolder
import app.nav.AddScreen
import app.nav.EditScreen
import app.paging.LoadingState
import app.paging.RefreshController
import app.results.CollectResult
import app.scan.ScannedCard
import app.search.ClearTextAction
import app.search.SearchFieldController
import app.selection.AddOutcome
import app.selection.EditOutcome
import app.selection.PaymentSelection
import app.selection.SavedPaymentSelection
import app.selection.WalletType
import app.session.SessionState
import app.sheet.ConnectionsViewModel
import app.sheet.FinishWithResult
import app.sheet.OpenUrl
import app.sheet.SheetEvent
import app.timer.TimerState
import app.timer.TimerViewModel
import app.toggle.ToggleState
import app.toggle.ToggleViewModel
import app.util.EventConsumer
import app.wallet.LauncherResult
import app.wallet.PaymentMethodResult
import com.ravn.freebee.R
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import io.AddRequested
import io.Canceled
import io.CheckoutIdentifier
import io.CheckoutSheetViewModel
import io.Closed
import io.Completed
import io.EditRequested
import io.OptionsViewModel
import io.PaymentMethodReady
import io.PaymentResultJob
import io.Processing
import io.ProcessingState
import io.SelectionChanged
import io.SelectionObserver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import launching.CoroutineLaunch
import yu.ValueBox

/**
 * handler is typed Any? and becomes usable only after the per-selector cast. selector is a val, so
 * one instance takes the same branch for every value.
 */
class ActionCollector(@JvmField val handler: Any?,
                      @JvmField val selector: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.selector) {
            0 -> {
                val interaction = value as Interaction
                // Keeps only interactions still in progress. Each start (Enter, Focus, Press) is
                // added, and its end (Exit, Unfocus, Release or Cancel) removes the start it
                // refers to. A Press followed by its Release leaves the list empty, an end whose
                // start is absent removes nothing, and other interaction types are ignored.
                if (interaction is HoverInteraction.Enter) {
                    (this.handler as SnapshotStateList<Interaction>).add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    (this.handler as SnapshotStateList<Interaction>).remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    (this.handler as SnapshotStateList<Interaction>).add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    (this.handler as SnapshotStateList<Interaction>).remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    (this.handler as SnapshotStateList<Interaction>).add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    (this.handler as SnapshotStateList<Interaction>).remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    (this.handler as SnapshotStateList<Interaction>).remove(interaction.press)
                }
            }
            1 -> {
                // Any Number is accepted and narrowed to Float, so an Int 3 is applied as 3.0f.
                val floatValue = (value as Number).toFloat()
                (this.handler as AnimatedValueHolder).state.applyValue(floatValue)
            }
            2 -> {
                value as Unit
                val controller = this.handler as RefreshController
                // The value is only checked to be Unit. A refresh starts only when the current
                // load state is not a LoadingState, so signals that arrive during a load start no
                // second refresh.
                if (controller.loadState.current() !is LoadingState) {
                    RefreshController.refresh(controller, true)
                }
            }
            // Passes the value through unchanged and uncast, leaving the consumer to decide its
            // type.
            3 -> {
                (this.handler as EventConsumer).accept(value)
            }
            4 -> {
                // Each snapshot overwrites the previous one, so only the newest is kept.
                val snapshot = value as StateSnapshot
                (this.handler as SnapshotHolder).latest.set(snapshot)
            }
            5 -> {
                val event = value as ConnectionEvent
                // ConnectionCleared is matched by equality. Primary and secondary updates each put
                // their value in one slot of updateFields and null in the other.
                if (event == ConnectionCleared) {
                    (this.handler as ConnectionsViewModel).dispatch(SheetAction.Cleared)
                } else if (event is PrimaryUpdate) {
                    ConnectionsViewModel.updateFields(this.handler as ConnectionsViewModel, event.value, null, 2)
                } else if (event is SecondaryUpdate) {
                    ConnectionsViewModel.updateFields(this.handler as ConnectionsViewModel, null, event.value, 1)
                } else if (event is StateUpdate) {
                    val viewModel = this.handler as ConnectionsViewModel
                    val change = event.change
                    // A StateUpdate whose change is null is ignored.
                    if (change != null) {
                        val current = viewModel.state.value as SessionState
                        val override = change.enabledOverride
                        // enabledOverride wins when set; otherwise the current enabled flag stays.
                        // error likewise falls back to the current one, while primary and
                        // secondary are taken from the change even when they are null.
                        val enabled = override ?: current.enabled
                        val primary = change.primary
                        val secondary = change.secondary
                        val error = change.error
                        val updated = SessionState.copyWith(current, enabled, primary, secondary, false, error ?: current.error, 88)
                        // The new state is keyed by change.id. With {a→S1}, a change for a yields
                        // {a→S2}, and a change for b yields {a→S1, b→S2}. update applies the merge
                        // atomically against concurrent writers.
                        val entry = Pair(change.id, updated)
                        // Replace the stored state for this key in the map
                        viewModel.pendingStates.update { (it as Map<*, *>) + mapOf(entry) }
                    }
                }
            }
            6 -> {
                val event = value as SheetEvent
                // OpenUrl starts whatever intent browserManager builds for the parsed URL.
                if (event is OpenUrl) {
                    val activity = this.handler as FinancialConnectionsSheetNativeActivity
                    val browserManager = activity.browserManager
                    val uri = Uri.parse(event.url)
                    activity.startActivity(browserManager.browserIntent(uri))
                } else if (event is FinishWithResult) {
                    val activity: Activity = this.handler as FinancialConnectionsSheetNativeActivity
                    // -1 is Activity.RESULT_OK, and the outcome travels in the "result" extra.
                    activity.setResult(-1, Intent().putExtra("result", event.result))
                    activity.finish()
                }
                (this.handler as FinancialConnectionsSheetNativeActivity).viewModel.dispatch(SheetAction.EventHandled)
            }
            7 -> {
                // A null result is ignored; a non-null one finishes the activity with it. Selector
                // 8 does the same for the payment-method launcher.
                val result = value as LauncherResult?
                if (result != null) {
                    val activity = this.handler as GooglePayLauncherActivity
                    activity.finishWithResult(result)
                }
            }
            8 -> {
                val result = value as PaymentMethodResult?
                if (result != null) {
                    val activity = this.handler as GooglePayPaymentMethodLauncherActivity
                    activity.finishWithResult(result)
                }
            }
            9 -> {
                val step = value as BankStep
                (this.handler as BankViewModel).uiState.update {
                    // Replaces the UI state with a copy carrying the new step; the other arguments
                    // are the same for every step.
                    BankState.copyWith(it as BankState, step, false, false, null, 254)
                }
            }
            10 -> {
                val event = value as CollectEvent
                if (event is OpenConnections) {
                    val activity = this.handler as CollectBankAccountActivity
                    val proxy = activity.financialConnectionsPaymentsProxy
                    val key = event.key
                    val options = event.options
                    // OpenConnections passes its key, source, account and options straight to
                    // proxy.present.
                    proxy.present(key, event.source, event.account, options)
                } else if (event is FinishCollect) {
                    val activity: Activity = this.handler as CollectBankAccountActivity
                    val intent = Intent()
                    val result = CollectResult(event.result)
                    // The result is returned with RESULT_OK under the contract's extra-result key,
                    // so the receiving side must read that exact key string.
                    activity.setResult(-1,
                        intent.putExtras(bundleOf(Pair("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                            result))))
                    activity.finish()
                }
            }
            11 -> {
                val selection = value as PaymentSelection?
                val paymentOption = if (selection != null) {
                    val observer = this.handler as SelectionObserver
                    // A non-null selection becomes a payment option built from the observer's
                    // promotion and the Boolean returned by initialDeferredPaymentInfo. A null
                    // selection gives a null option, which is still passed on.
                    selection.asPaymentOption(observer.promotion, observer.initialDeferredPaymentInfo.invoke() as Boolean)
                } else {
                    null
                }
                val saved = selection as? SavedPaymentSelection
                // True only for a saved payment method of type SepaDebit; new selections and other
                // types give false.
                val isSepaDebit = saved != null && saved.paymentMethod.type == PaymentMethodType.SepaDebit
                (this.handler as SelectionObserver).switchToPayment(paymentOption, isSepaDebit)
            }
            12 -> {
                // Selectors 12 and 13 share this path, and onStateChanged drives OptionsViewModel
                // for 12 and CheckoutSheetViewModel for 13.
                onStateChanged(value as ProcessingState?)
            }
            13 -> {
                onStateChanged(value as ProcessingState?)
            }
            14 -> {
                // Selectors 14, 15 and 16 all go through onInputChanged, which picks the search
                // field, the input section or the form controller respectively.
                onInputChanged(value as String?)
            }
            15 -> {
                onInputChanged(value as String?)
            }
            16 -> {
                onInputChanged(value as String?)
            }
            17 -> {
                // Selector 17 updates toggle state, while the else branch below reaches the web
                // view activity through the same method.
                onFlagChanged(value as Boolean)
            }
            18 -> {
                val duration = (value as ValueBox).value
                (this.handler as TimerViewModel).state.update {
                    // The box's value becomes the timer state's duration within a single atomic
                    // update.
                    TimerState.copyWith(it as TimerState, duration, null, 6)
                }
            }
            19 -> {
                // The handler is a callback that takes the scanned card; its return value is
                // dropped.
                val card = value as ScannedCard
                (this.handler as Function1<ScannedCard, Any?>).invoke(card)
            }
            20 -> {
                // CBC eligibility goes to the brand view of the CardInputLayout here and of the
                // CardMultilineWidget for selector 21.
                val booleanValue = value as Boolean
                (this.handler as CardInputLayout).cardBrandView.setCbcEligible(booleanValue)
            }
            21 -> {
                val booleanValue = value as Boolean
                (this.handler as CardMultilineWidget).cardBrandView.setCbcEligible(booleanValue)
            }
            else -> {
                // Every selector not listed above lands here, so such a collector must be given
                // Booleans and a PaymentAuthWebViewActivity handler.
                onFlagChanged(value as Boolean)
            }
        }
    }

    /**
     * Always returns Unit. It branches on the same selector as emit, so from emit it is reached
     * only for 14, 15 and 16.
     */
    fun onInputChanged(text: String?): Any {
        when (this.selector) {
            14 -> {
                // Selector 14 requires non-null text. Empty text removes the trailing icon; any
                // other text shows a clear icon whose action is bound to this controller.
                if (text!!.length == 0) {
                    (this.handler as SearchFieldController).config.trailingIcon.update { null }
                } else {
                    val controller = this.handler as SearchFieldController
                    controller.config.trailingIcon.update {
                        ClearIcon(R.drawable.stripe_ic_clear, true, ClearTextAction(controller, 2), 2)
                    }
                }
            }
            15 -> {
                // The section and its controller may each be null. Formatted then stays null, and
                // with no controller nothing is updated.
                val section = this.handler as InputSection?
                var formatted: String? = null
                if (section != null) {
                    val controller = section.controller
                    if (controller != null) {
                        val raw = controller.rawValue.value as String
                        // Strips the format's prefix from the raw value. With prefix "+1", a raw
                        // "+1" gives "", so the fallback field is updated; a raw "+1 555" gives "
                        // 555", so it is not.
                        formatted = raw.removePrefix((controller.format.value as InputFormat).prefix())
                    }
                }
                // The fallback field receives the text only when no formatted value exists or that
                // value is blank.
                if ((formatted == null || formatted.isBlank()) && section != null) {
                    val controller = section.controller
                    if (controller != null) {
                        val field = controller.fallbackField
                        if (field != null) {
                            field.onValueChange(text)
                        }
                    }
                }
            }
            else -> {
                // Null text is skipped here, whereas selector 14 requires non-null text.
                if (text != null) {
                    (this.handler as FormController).section.field.onValueChange(text)
                }
            }
        }
        return Unit
    }

    /**
     * Always returns Unit. Selector 17 reaches the first branch, and every selector outside 0–21
     * reaches the second.
     */
    fun onFlagChanged(flag: Boolean): Any {
        when (this.selector) {
            17 -> {
                (this.handler as ToggleViewModel).state.update {
                    // Stores the negation of the flag, so emitting true writes false.
                    ToggleState.copyWith(it as ToggleState, null, !flag, 7)
                }
            }
            else -> {
                // Only true hides the progress bar; false leaves its visibility as it is.
                if (flag) {
                    val activity = this.handler as PaymentAuthWebViewActivity
                    val progressBar: View = activity.binding.progressBar
                    progressBar.visibility = View.GONE
                }
            }
        }
        return Unit
    }

    /**
     * Two handlers share one set of states: selector 12 drives OptionsViewModel, selector 13
     * drives CheckoutSheetViewModel, and each reacts to a different subset.
     */
    fun onStateChanged(state: ProcessingState?): Unit {
        when (this.selector) {
            12 -> {
                val viewModel = this.handler as OptionsViewModel
                val savedState = viewModel.savedState
                // Canceled and Completed both clear the saved processing flag, while Processing
                // changes nothing.
                if (state == Canceled) {
                    savedState["processing"] = false
                } else {
                    if (state is PaymentMethodReady) {
                        throw NotImplementedError("An operation is not implemented: This can't happen. Will follow up to remodel the states better.")
                    }
                    if (state is Completed) {
                        savedState["processing"] = false
                    } else if (state != Processing) {
                        if (state is SelectionChanged) {
                            val selection = state.selection
                            // onFinished runs whether or not the change carries a selection; a
                            // non-null selection is stored first.
                            if (selection != null) {
                                viewModel.updateSelection(selection)
                                viewModel.onFinished()
                            } else {
                                viewModel.onFinished()
                            }
                        } else {
                            val navigation = viewModel.navigation
                            // Add and edit requests only set the navigation target, Closed
                            // finishes, and any other state is ignored.
                            if (state == AddRequested) {
                                navigation.value = AddScreen
                            } else if (state == EditRequested) {
                                navigation.value = EditScreen
                            } else if (state == Closed) {
                                viewModel.onFinished()
                            }
                        }
                    }
                }
            }
            else -> {
                val viewModel = this.handler as CheckoutSheetViewModel
                // Canceled calls onError with null.
                if (state == Canceled) {
                    viewModel.onError(null)
                } else {
                    val selection = viewModel.selection
                    if (state is PaymentMethodReady) {
                        // updateSelection runs before selection.value is read, so checkout
                        // receives whatever selection holds after the Link wallet selection is
                        // set.
                        viewModel.updateSelection(SavedPaymentSelection(state.paymentMethod, WalletType.Link, 4))
                        viewModel.checkout(selection.value as PaymentSelection?, CheckoutIdentifier.SheetTopWallet)
                    } else if (state is Completed) {
                        val paymentResult = state.paymentResult
                        val scope = viewModel.viewModelScope
                        val job = PaymentResultJob(viewModel, paymentResult, null)
                        // The payment result is given to a PaymentResultJob launched on the view
                        // model's scope with its workContext.
                        CoroutineLaunch.launch(scope, viewModel.workContext, 0, job, 2)
                    } else if (state == Processing) {
                        viewModel.startProcessing(CheckoutIdentifier.SheetTopWallet)
                    } else if (state is SelectionChanged) {
                        val newSelection = state.selection
                        // Both branches check out with SheetBottomBuy. A non-null selection is
                        // stored before selection.value is read.
                        if (newSelection != null) {
                            viewModel.updateSelection(newSelection)
                            viewModel.checkout(selection.value as PaymentSelection?, CheckoutIdentifier.SheetBottomBuy)
                        } else {
                            viewModel.checkout(selection.value as PaymentSelection?, CheckoutIdentifier.SheetBottomBuy)
                        }
                    } else {
                        val events = viewModel.navigationEvents
                        if (state == AddRequested) {
                            // Add and edit requests record SheetBottomBuy as the checkout
                            // identifier before emitting their navigation outcome, and Closed
                            // calls onDismissed.
                            viewModel.checkoutIdentifier = CheckoutIdentifier.SheetBottomBuy
                            events.value = AddOutcome(null)
                        } else if (state == EditRequested) {
                            viewModel.checkoutIdentifier = CheckoutIdentifier.SheetBottomBuy
                            events.value = EditOutcome.Default
                        } else if (state == Closed) {
                            viewModel.onDismissed()
                        }
                    }
                }
            }
        }

        return Unit
    }
}
