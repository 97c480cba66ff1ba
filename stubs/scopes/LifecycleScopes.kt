// Stand-in for the lifecycle library's lifecycleScope: one coroutine scope per owner.
package scopes

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LifecycleScopes {
    private val scopes = WeakHashMap<Any, CoroutineScope>()

    fun scopeOf(owner: Any): CoroutineScope = scopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
}
