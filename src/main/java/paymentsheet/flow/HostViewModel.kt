package paymentsheet.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The sheet's host: hands each top app bar state of [topAppBarState] on to the host. */
class HostViewModel(val topAppBarState: Flow<*>) : ViewModel() {
    var hostTopAppBarState: Any? = null

    init {
        viewModelScope.launch { collectState() }
    }

    fun updateHostWithTopAppBarState(state: Any?) {
        hostTopAppBarState = state
    }
}
