// Stand-in for the map plug-in's logging controller, writing to the Android log.
package com.mapbox.maps.mapbox_maps

import android.util.Log
import com.mapbox.common.LoggingLevel

object LoggingController {
    fun a(level: LoggingLevel, message: String) {
        Log.println(Log.DEBUG + level.ordinal, "Mapbox", message)
    }
}
