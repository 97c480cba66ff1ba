// Stand-in for the map's camera plugin: running animators, registered value animators, pending options and anchor, and the count of camera updates.
package ii

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenCoordinate
import ji.CameraAnimator

class CameraAnimationsPlugin {
    @JvmField val runningAnimators = LinkedHashSet<CameraAnimator>()
    @JvmField val pendingOptions = CameraOptions.Builder()
    @JvmField var anchor: ScreenCoordinate? = null
    @JvmField var updates = 0
    @JvmField val animators = ArrayList<android.animation.ValueAnimator>()

    fun registerAnimators(a: Array<android.animation.ValueAnimator>) { animators.addAll(a) }

    fun setAnchor(a: ScreenCoordinate?) { anchor = a }
    fun commitChanges() { updates++ }
}

enum class CameraAnimatorType { CENTER, ZOOM, ANCHOR, PADDING, BEARING, PITCH }
