// Stand-in for AndroidX ViewModel and its coroutine scope, which here runs unconfined on the caller's thread.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
}

val ViewModel.viewModelScope: CoroutineScope get() = scope
