// Stand-in for a coroutine launch helper: hands on to kotlinx.coroutines.
package r9

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object l_2 {
    fun x0(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Int, block: (Any?, Any?) -> Any?, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext) { suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) } }
}
