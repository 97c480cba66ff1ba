// Stand-in for the bank-account picker: its payload, state and view model, and the blocks that change the selection.
package accountpicker

import async.AsyncValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AccountPickerPayload(@JvmField val selectionMode: SelectionMode, @JvmField val submitImmediately: Boolean) {
    enum class SelectionMode { Single, Multiple }
}

data class AccountPickerState(val payload: AsyncValue, val selectedIds: Set<Any?>)

class AccountPickerViewModel(var state: AccountPickerState, @JvmField val logger: Any?) {
    val viewModelScope = CoroutineScope(Dispatchers.Unconfined)
    @JvmField val changes = ArrayList<Pair<Set<Any?>, Set<Any?>>>()
    var submitted: Set<Any?>? = null

    fun setState(reducer: (AccountPickerState) -> AccountPickerState) { state = reducer(state) }
}

/** Sets the selected ids. */
class SelectionReducer(@JvmField val selection: Set<Any?>, @JvmField val kind: Int) : (AccountPickerState) -> AccountPickerState {
    override fun invoke(state: AccountPickerState) = state.copy(selectedIds = selection)
}

/** Logs the change from the previous selection, and submits the new one when asked to at once. */
class SelectionUpdate(
    @JvmField val selection: Set<Any?>,
    @JvmField val previous: Set<Any?>,
    @JvmField val viewModel: AccountPickerViewModel,
    @JvmField val submitImmediately: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.changes.add(previous to selection)
        if (submitImmediately) viewModel.submitted = selection
    }
}

/** An item's value for its index: the function of the item at that index. */
class ItemsLambda(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val function: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(index: Any?) = function(items[(index as Number).toInt()])
}
