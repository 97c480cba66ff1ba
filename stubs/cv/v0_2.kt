// Stand-in for the coroutines library's three-flow combine step: emits transform(a, b, c) for each array of latest values.
package cv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class v0_2(completion: Continuation<Any?>?, @JvmField val transform: Function4<Any?, Any?, Any?, Any?, Any?>?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, values: Any?, continuation: Any?): Any? {
        val v = values as Array<Any?>
        val body: suspend () -> Unit = {
            (collector as CompiledFlowCollector<Any?>).emit(suspendCoroutineUninterceptedOrReturn<Any?> { transform!!(v[0], v[1], v[2], it) })
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
