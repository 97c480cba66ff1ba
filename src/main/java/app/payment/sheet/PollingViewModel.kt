package app.payment.sheet

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the polling screen's state. */
class PollingViewModel(val state: MutableStateFlow<PollingStateValue>)
