// Stand-in for the map renderer's camera state, map options and the delegates that read them (a flat projection).
package com.mapbox.maps

import com.mapbox.geojson.Point

class Size(val width: Float, val height: Float)

class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double)

class MapOptions(val size: Size?)

class CameraDelegate(var state: CameraState, val degreesPerPixel: Double) {
    fun getCameraState() = state

    fun coordinateForPixel(pixel: ScreenCoordinate) =
        Point(state.center.longitude + pixel.x * degreesPerPixel, state.center.latitude - pixel.y * degreesPerPixel)
}

class MapTransformDelegate(var options: MapOptions) {
    fun getMapOptions() = options
}
