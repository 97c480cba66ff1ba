// Stand-in for a map's annotation manager (s_2) and the layer it draws points on (c, which keeps them).
package vi

import com.mapbox.geojson.Point

interface t_2

class s_2(@JvmField val c: Layer?) : t_2

class Layer {
    @JvmField val points = ArrayList<Point>()

    fun e(points: Array<Point>, options: Any?) { this.points.addAll(points) }
}
