// Stand-in for the coroutines library's flow operators (flowOf, map, the null array factory of a combine, collect, emitAll, drop, combine).
package cv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
object Flows {
    /** The array factory of a fixed-size combine: no array of its own. */
    @JvmField val nullArrayFactory: () -> Array<Any?>? = { null }

    /** A flow written as a suspend body. */
    abstract class Body<T> : CompiledFlow<T> {
        abstract suspend fun collect(collector: CompiledFlowCollector<T>)

        override fun b(collector: CompiledFlowCollector<T>, continuation: Continuation<Any?>): Any? =
            (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** A flow of one value, which a collector gets once. */
    @JvmStatic fun <T> flowOf(value: T): CompiledFlow<T> = Value(value)

    class Value<T>(@JvmField val value: T) : CompiledFlow<T> {
        override fun b(collector: CompiledFlowCollector<T>, continuation: Continuation<Any?>): Any? = collector.a(value, continuation)
    }

    /** The flow with each value transformed. */
    @JvmStatic fun map(flow: CompiledFlow<*>, transform: (Any?) -> Any?): CompiledFlow<Any?> = object : Body<Any?>() {
        override suspend fun collect(collector: CompiledFlowCollector<Any?>) {
            (flow as CompiledFlow<Any?>).b(FlowCollector<Any?> { collector.emit(transform(it)) })
        }
    }

    /** Collects [flow] to its end, ignoring the values. */
    @JvmStatic
    fun collect(flow: kotlinx.coroutines.flow.Flow<*>, c: Continuation<Any?>): Any? =
        (suspend { flow.collect {} }).startCoroutineUninterceptedOrReturn(c)

    @JvmStatic
    fun emitAll(continuation: Any?, flow: Any?, collector: Any?): Any? =
        (flow as CompiledFlow<Any?>).b(collector as CompiledFlowCollector<Any?>, continuation as Continuation<Any?>)

    @JvmStatic
    fun <F> drop(flow: F, count: Int): F = object : Body<Any?>() {
        override suspend fun collect(collector: CompiledFlowCollector<Any?>) {
            var skipped = 0
            (flow as CompiledFlow<Any?>).b(FlowCollector<Any?> { if (skipped < count) skipped++ else collector.emit(it) })
        }
    } as F

    /** Combines the latest values of [flows]: each time one emits, [transform] gets the collector and the array of values. */
    @JvmStatic
    fun combine(continuation: Any?, factory: Any?, transform: Any?, collector: Any?, flows: Any?): Any? {
        val sources = (flows as Array<CompiledFlow<Any?>>).map { source -> flow<Any?> { source.b(this) } }
        val body: suspend () -> Unit = {
            combineTransform<Any?, Any?>(sources) { values ->
                val target = CompiledFlowCollector.of(this)
                suspendCoroutineUninterceptedOrReturn<Any?> { (transform as (Any?, Any?, Any?) -> Any?)(target, values, it) }
            }.collect { (collector as FlowCollector<Any?>).emit(it) }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
