package app.payment2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CheckoutToken(val done: Boolean)
data class LoadedState(val value: Any?)
data class UpdateEvent(val error: Any?, val processing: Boolean)

/** The latest combined value becomes the loaded state. */
suspend fun CombinedValueUpdate(value: Any?, owner: PaymentOwner) {
    owner.state.value = LoadedState(value)
}

/** Holds the sheet's state: the combined flows load it, and each checkout token may update it. */
class PaymentOwner(val combined: Flow<Any?>, val watch: Flow<CheckoutToken>) : ViewModel() {
    val state = MutableStateFlow<Any?>(null)
    val updates = EventQueue<UpdateEvent>()
    var processing = false

    fun update(processing: Boolean) {
        this.processing = processing
    }

    init {
        viewModelScope.launch { FlowCollectorTask(this@PaymentOwner) }
        viewModelScope.launch { FlowWatcherTask(this@PaymentOwner) }
    }
}
