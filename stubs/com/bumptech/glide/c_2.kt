// Stand-in for the helpers that make a state flow of one value, cap a trace-section name (at 127 characters), and b0 a lazy value in a given thread-safety mode.
package com.bumptech.glide

object c_2 {
    @JvmStatic fun <T> E0(value: T): cv.h_2<T> = Value(value)
    class Value<T>(@JvmField val value: T) : cv.h_2<T>

    @JvmStatic fun <T> b0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic fun K0(name: String) = if (name.length <= 127) name else name.substring(0, 127)
}
