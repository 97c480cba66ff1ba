// Stand-in for a geographic point.
package com.mapbox.geojson

data class Point(val longitude: Double, val latitude: Double)
