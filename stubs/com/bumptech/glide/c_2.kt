// Stand-in for the helpers that make a state flow of one value (which a collector gets once), map a flow (i0), and b0 a lazy value in a given thread-safety mode.
package com.bumptech.glide

object c_2 {
    @JvmStatic fun <T> E0(value: T): cv.h_2<T> = Value(value)
    class Value<T>(@JvmField val value: T) : cv.h_2<T> {
        override fun b(collector: cv.i_2<T>, continuation: kotlin.coroutines.Continuation<Any?>): Any? = collector.a(value, continuation)
    }

    @JvmStatic fun i0(flow: cv.h_2<*>, transform: (Any?) -> Any?): cv.h_2<Any?> = object : cv.Flows.Body<Any?>() {
        override suspend fun collect(collector: cv.i_2<Any?>) {
            @Suppress("UNCHECKED_CAST")
            (flow as cv.h_2<Any?>).b(kotlinx.coroutines.flow.FlowCollector<Any?> { collector.emit(transform(it)) })
        }
    }

    @JvmStatic fun <T> b0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

}
