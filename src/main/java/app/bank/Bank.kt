package app.bank

import kotlinx.coroutines.flow.MutableStateFlow

/** A step of the bank-account collection. */
interface BankStep

/** The collection's screen state: copyWith stores each value it is given (the trailing int is not read). */
data class BankState(val step: BankStep?, val loading: Boolean, val finished: Boolean, val error: Throwable?) {
    companion object {
        @JvmStatic
        fun copyWith(s: BankState, step: BankStep?, loading: Boolean, finished: Boolean, error: Throwable?, flags: Int) =
            s.copy(step = step, loading = loading, finished = finished, error = error)
    }
}

class BankViewModel(initial: BankState) {
    val uiState = MutableStateFlow(initial)
}
