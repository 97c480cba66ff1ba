// Stand-in for the map's camera plugin: running animators, registered value animators, pending options and anchor, and the count of camera updates.
package ii

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenCoordinate

class g_2 {
    @JvmField val b = LinkedHashSet<ji.d_2>()
    @JvmField val s0 = CameraOptions.Builder()
    @JvmField var anchor: ScreenCoordinate? = null
    @JvmField var updates = 0
    @JvmField val animators = ArrayList<android.animation.ValueAnimator>()

    fun m(a: Array<android.animation.ValueAnimator>) { animators.addAll(a) }

    fun n(a: ScreenCoordinate?) { anchor = a }
    fun d() { updates++ }
}

enum class l_2 { CENTER, ZOOM, ANCHOR, PADDING, BEARING, PITCH }
