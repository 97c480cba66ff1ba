// Stand-in for the map's gesture settings.
package ti

import hi.ScrollMode

/**
 * Flags start false; Mapbox enables most gestures by default.
 */
class GesturesSettings {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var f: ScrollMode? = null
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var i = false
    @JvmField var j: com.mapbox.maps.ScreenCoordinate? = null
    @JvmField var k = false
    @JvmField var l = false
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = 0f
    @JvmField var q = false
}
