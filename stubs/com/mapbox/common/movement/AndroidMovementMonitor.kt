// Stand-in for the map SDK's movement monitor: hands movement info to its observer.
package com.mapbox.common.movement

import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver

object AndroidMovementMonitor {
    fun a(observer: MovementModeObserver, info: MovementInfo) = observer.onMovementModeChanged(info)
}
