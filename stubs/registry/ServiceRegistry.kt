// Stand-in for the payment sheet's service registry: each service is set here once it is ready.
package registry

import kotlinx.coroutines.flow.MutableStateFlow
import selection.StoredSelection

object ServiceRegistry {
    val billingStateService = MutableStateFlow<StateService<StoredSelection?>?>(null)
    val initialStateService = MutableStateFlow<StateService<Any?>?>(null)
}

/** A service that loads one piece of state. */
fun interface StateService<T> {
    suspend fun load(): Loaded<T>
}

/** What a load gave: its value, or the error that stopped it. */
class Loaded<T>(private val value: T, private val error: Throwable? = null) {
    fun toResult(): Result<T> = if (error == null) Result.success(value) else Result.failure(error)
}
