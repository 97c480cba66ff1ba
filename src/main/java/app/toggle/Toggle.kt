package app.toggle

import kotlinx.coroutines.flow.MutableStateFlow

/** copyWith stores each value it is given (the trailing int is not read). */
data class ToggleState(val label: String?, val enabled: Boolean) {
    companion object {
        @JvmStatic
        fun copyWith(s: ToggleState, label: String?, enabled: Boolean, flags: Int) = s.copy(label = label, enabled = enabled)
    }
}

class ToggleViewModel(initial: ToggleState) {
    val state = MutableStateFlow(initial)
}
