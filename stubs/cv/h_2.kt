// Stand-in for the coroutines library's Flow: b collects, in its compiled (continuation-passing) form or from suspend code.
package cv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface h_2<T> {
    fun b(collector: i_2<T>, continuation: Continuation<Any?>): Any?

    suspend fun b(collector: FlowCollector<T>): Any? =
        suspendCoroutineUninterceptedOrReturn { b(i_2.of(collector), it) }
}
