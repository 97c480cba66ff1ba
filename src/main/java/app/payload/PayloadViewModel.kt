package app.payload

import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import ui.session.PayloadStatus

/** The payload screen's view model: its status, the store that its actions go to, and where its errors go. */
class PayloadViewModel(@JvmField val logger: Logger) {
    @JvmField val sink = ArrayList<Throwable>()
    @JvmField val store = Store()
    @JvmField var status: PayloadStatus? = null

    fun updateStatus(status: PayloadStatus) {
        this.status = status
    }

    class Store {
        @JvmField val actions = MutableSharedFlow<Any?>(replay = 1)
    }

    companion object {
        fun logTag() = "PayloadViewModel"
    }
}
