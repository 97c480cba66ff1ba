// Stand-in for the map SDK's boxed style value.
package com.mapbox.common

data class Value(val contents: Any)

fun Any.toValue() = Value(this)
