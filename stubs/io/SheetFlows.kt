// Stand-in for the payments SDK's sheet view models and their processing states (no payment is made).
package io

import app.selection.PaymentSelection
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

sealed interface ProcessingState
object Canceled : ProcessingState
object Processing : ProcessingState
object AddRequested : ProcessingState
object EditRequested : ProcessingState
object Closed : ProcessingState
class Completed(val paymentResult: Any?) : ProcessingState
class PaymentMethodReady(val paymentMethod: app.model.PaymentMethod) : ProcessingState
class SelectionChanged(val selection: PaymentSelection?) : ProcessingState

enum class CheckoutIdentifier { SheetTopWallet, SheetBottomBuy }

class OptionsViewModel {
    val savedState = SavedStateHandle()
    val navigation = MutableStateFlow<Any?>(null)
    var selection: PaymentSelection? = null
    var finished = false

    fun updateSelection(selection: PaymentSelection) { this.selection = selection }

    fun onFinished() { finished = true }
}

class CheckoutSheetViewModel {
    /**
     * Unlike AndroidX's viewModelScope, which runs on Dispatchers.Main.immediate, this scope is
     * unconfined, so launched work starts at once on the calling thread.
     */
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    var workContext: CoroutineContext = Dispatchers.Unconfined
    val selection = MutableStateFlow<PaymentSelection?>(null)
    val navigationEvents = MutableStateFlow<Any?>(null)
    var checkoutIdentifier: CheckoutIdentifier? = null
    val calls = mutableListOf<Any?>()

    fun updateSelection(selection: PaymentSelection) { this.selection.value = selection }
    fun checkout(selection: PaymentSelection?, identifier: CheckoutIdentifier) { calls.add(listOf("checkout", selection, identifier)) }
    fun onError(error: Throwable?) { calls.add(listOf("error", error)) }
    fun startProcessing(identifier: CheckoutIdentifier) { calls.add(listOf("processing", identifier)) }
    fun onDismissed() { calls += "dismissed" }
    fun onPaymentResult(result: Any?) { calls.add(listOf("result", result)) }
}

/** Hands the payment result to the view model. */
class PaymentResultJob(val vm: CheckoutSheetViewModel, val result: Any?, val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = vm.onPaymentResult(result)
}

class SelectionObserver(val promotion: Any?, val initialDeferredPaymentInfo: () -> Any?) {
    var switched: Pair<Any?, Boolean>? = null

    fun switchToPayment(option: Any?, isSepaDebit: Boolean) { switched = option to isSepaDebit }
}
