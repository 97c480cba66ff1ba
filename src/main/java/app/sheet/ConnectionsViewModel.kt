package app.sheet

import app.actions.SheetAction
import app.session.SessionState
import kotlinx.coroutines.flow.MutableStateFlow

/** What the connections sheet asks its activity to do. */
sealed interface SheetEvent

class OpenUrl(val url: String) : SheetEvent

class FinishWithResult(val result: android.os.Parcelable?) : SheetEvent

class ConnectionsViewModel(initial: SessionState) {
    val state = MutableStateFlow(initial)
    val pendingStates = MutableStateFlow<Map<Any?, Any?>>(emptyMap())
    val actions = MutableStateFlow<SheetAction?>(null)

    fun dispatch(action: SheetAction) { actions.value = action }

    companion object {
        /** Sets the fields given; a null one keeps its value. */
        @JvmStatic
        fun updateFields(vm: ConnectionsViewModel, primary: Any?, secondary: Any?, flags: Int) {
            val s = vm.state.value
            vm.state.value = s.copy(primary = primary ?: s.primary, secondary = secondary ?: s.secondary)
        }
    }
}
