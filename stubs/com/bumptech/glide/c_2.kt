// Stand-in for the helper that makes a state flow of one value.
package com.bumptech.glide

object c_2 {
    @JvmStatic fun <T> E0(value: T): cv.h_2<T> = Value(value)
    class Value<T>(@JvmField val value: T) : cv.h_2<T>
}
