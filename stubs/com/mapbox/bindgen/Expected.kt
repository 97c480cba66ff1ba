// Stand-in for the map SDK's value-or-error result.
package com.mapbox.bindgen

class Expected<E, V>(val error: E?, val value: V?)
