// Stand-in for the native bank-link sheet's events, view model (f its state; it keeps the actions dispatched to it) and pane update task.
package nativesheet

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.coroutines.CoroutineScope

interface SheetEvent

class TypeGate : SheetEvent

class FlowViewModel : androidx.lifecycle.ViewModel() {
    var pane: Pane? = null
    var closed = false
    @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    val actions = mutableListOf<Any?>()

    fun dispatch(action: Any?) { actions += action }

    companion object {
        /** Closes the flow; bits of mask mark the error and reason left out. */
        @JvmStatic
        fun close(vm: FlowViewModel, error: Throwable?, reason: Any?, mask: Int) {
            vm.closed = true
        }
    }
}

/** Makes pane the view model's current pane. */
class PaneUpdateTask(val pane: Pane?, val vm: FlowViewModel, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.pane = pane
    }
}
