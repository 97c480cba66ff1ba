// Stand-in for the map SDK's lifecycle state, logging levels, movement info and device observers.
package com.mapbox.common

import com.mapbox.bindgen.Expected

enum class LifecycleState { STARTED, STOPPED }

enum class LoggingLevel { DEBUG, INFO, WARNING, ERROR }

class MovementInfo(val mode: String)

fun interface BatteryMonitorObserver {
    fun onChargingState(result: Expected<*, *>)
}

fun interface MovementModeObserver {
    fun onMovementModeChanged(info: MovementInfo)
}
