// Stand-in for the coroutine launch helper with defaults: bit 1 of the mask drops the context, bit 2 the start; hands on to kotlinx.coroutines.
package launching

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start], block)

    /** As the first, with [scope] given untyped. */
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        launch(scope as CoroutineScope, context, start, block, mask)

    /** Launches a compiled coroutine body, a function of (scope, continuation), in the given context. */
    @JvmName("launchCompiled")
    fun launch(scope: Any?, context: CoroutineContext?, start: Int, block: (Any?, Any?) -> Any?, mask: Int) =
        (scope as CoroutineScope).launch(context ?: EmptyCoroutineContext) { suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) } }
}
