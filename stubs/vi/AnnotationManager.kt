// Stand-in for a map's annotation manager (PointAnnotationManager) and the layer it draws points on (c, which keeps them).
package vi

import com.mapbox.geojson.Point

interface AnnotationManager

class PointAnnotationManager(@JvmField val c: Layer?) : AnnotationManager

class Layer {
    @JvmField val points = ArrayList<Point>()

    fun e(points: Array<Point>, options: Any?) { this.points.addAll(points) }
}
