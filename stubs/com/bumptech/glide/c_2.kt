// Stand-in for the helpers that make a state flow of one value (which a collector gets once), map a flow (i0), and b0 a lazy value in a given thread-safety mode.
package com.bumptech.glide

import cv.CompiledFlow
import cv.CompiledFlowCollector

object c_2 {
    @JvmStatic fun <T> E0(value: T): CompiledFlow<T> = Value(value)
    class Value<T>(@JvmField val value: T) : CompiledFlow<T> {
        override fun b(collector: CompiledFlowCollector<T>, continuation: kotlin.coroutines.Continuation<Any?>): Any? = collector.a(value, continuation)
    }

    @JvmStatic fun i0(flow: CompiledFlow<*>, transform: (Any?) -> Any?): CompiledFlow<Any?> = object : cv.Flows.Body<Any?>() {
        override suspend fun collect(collector: CompiledFlowCollector<Any?>) {
            @Suppress("UNCHECKED_CAST")
            (flow as CompiledFlow<Any?>).b(kotlinx.coroutines.flow.FlowCollector<Any?> { collector.emit(transform(it)) })
        }
    }

    @JvmStatic fun <T> b0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

}
