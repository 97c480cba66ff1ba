package app.payment2

import androidx.lifecycle.ViewModel
import api.ApiRepository
import form.FormFieldValues
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import launcher.LauncherResult
import logging.Logger
import payments.PaymentMethodImpl
import selection.SavedSelection
import selection.SelectionUpdate
import sn.PaymentMethodCreateParams
import kotlin.coroutines.CoroutineContext

/** Events posted to be taken in order by whoever handles them. */
class EventQueue<T>(private val channel: Channel<T> = Channel(Channel.UNLIMITED)) : ReceiveChannel<T> by channel {
    fun post(event: T) {
        channel.trySend(event)
    }
}

data class SelectionUpdated(val update: SelectionUpdate)
data class FormUpdated(val values: FormFieldValues)
data class UpdateRequested(val update: (Any?) -> Unit)
data class ResultReceived(val result: LauncherResult?)
data class ConfirmSelection(val selection: SavedSelection)

/** A form in the sheet's list, with the error that it shows. */
data class FormItem(val cardExpiryOverride: Any? = null, val dismissedError: Boolean = false, val exception: Any? = null)

/** The payment sheet's view model: creates and selects payment methods and queues the sheet's actions. */
class PaymentViewModel(
    private val api: ApiRepository,
    val eventReporter: Any,
    val workContext: CoroutineContext,
) : ViewModel() {
    val logger = Logger()
    val pendingActions = EventQueue<Any>()
    val listItems = MutableStateFlow<List<Any>>(emptyList())
    val selection = MutableStateFlow<SavedSelection?>(null)

    fun onAction(action: Any) = pendingActions.post(action)

    fun createPaymentMethod(params: PaymentMethodCreateParams): Result<PaymentMethodImpl> = runCatching { api.createPaymentMethod(params) }

    suspend fun selectPaymentMethod(paymentMethod: PaymentMethodImpl) {
        selection.value = SavedSelection(paymentMethod)
    }
}
