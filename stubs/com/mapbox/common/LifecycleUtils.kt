// Stand-in for the map SDK's lifecycle helpers: hands a state to a callback.
package com.mapbox.common

import functions.Callback

object LifecycleUtils {
    fun d(callback: Callback, state: LifecycleState) = callback.run(state)
}
