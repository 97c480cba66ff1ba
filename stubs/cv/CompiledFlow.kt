// Stand-in for the coroutines library's Flow: b collects, in its compiled (continuation-passing) form or from suspend code.
package cv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface CompiledFlow<T> {
    fun b(collector: CompiledFlowCollector<T>, continuation: Continuation<Any?>): Any?

    suspend fun b(collector: FlowCollector<T>): Any? =
        suspendCoroutineUninterceptedOrReturn { b(CompiledFlowCollector.of(collector), it) }
}
