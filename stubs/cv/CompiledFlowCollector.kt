// Stand-in for the coroutines library's FlowCollector: a emits in its compiled (continuation-passing) form.
package cv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

fun interface CompiledFlowCollector<T> : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    fun a(value: T, continuation: Continuation<Any?>): Any? =
        (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> of(collector: FlowCollector<T>): CompiledFlowCollector<T> = collector as? CompiledFlowCollector<T> ?: CompiledFlowCollector { collector.emit(it) }
    }
}
