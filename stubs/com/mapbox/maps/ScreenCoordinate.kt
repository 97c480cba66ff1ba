// Stand-in for the map renderer's screen point, padding and camera options builder.
package com.mapbox.maps

data class ScreenCoordinate(val x: Double, val y: Double)

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class CameraOptions {
    /**
     * Unlike Mapbox's builder, this stub has no build(); setters just store values.
     */
    class Builder {
        var center: com.mapbox.geojson.Point? = null
        var zoom: Double? = null
        var anchor: ScreenCoordinate? = null
        var padding: EdgeInsets? = null
        var bearing: Double? = null
        var pitch: Double? = null

        fun center(v: com.mapbox.geojson.Point?) = apply { center = v }
        fun zoom(v: Double?) = apply { zoom = v }
        fun anchor(v: ScreenCoordinate?) = apply { anchor = v }
        fun padding(v: EdgeInsets?) = apply { padding = v }
        fun bearing(v: Double?) = apply { bearing = v }
        fun pitch(v: Double?) = apply { pitch = v }
    }
}
