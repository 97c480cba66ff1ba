package paymentsheet.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that hands [value] on to [target]'s top app bar. */
class HostUpdateCoroutine(
    val target: Any,
    val value: Any?,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as HostViewModel).updateHostWithTopAppBarState(value)
    }
}
