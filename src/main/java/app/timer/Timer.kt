package app.timer

import kotlinx.coroutines.flow.MutableStateFlow

/** copyWith stores each value it is given (the trailing int is not read). */
data class TimerState(val remaining: Any?, val label: Any?) {
    companion object {
        @JvmStatic
        fun copyWith(s: TimerState, remaining: Any?, label: Any?, flags: Int) = s.copy(remaining = remaining, label = label)
    }
}

class TimerViewModel(initial: TimerState) {
    val state = MutableStateFlow(initial)
}
