package app.payment.sheet

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the polling screen's state. */
class PollingViewModel(val state: MutableStateFlow<PollingStateValue>) {
    /** Polling has failed: it stops with no time left. */
    fun handleFailure() {
        state.value = PollingStateValue(0L, PollingEvent.Failed)
    }
}
