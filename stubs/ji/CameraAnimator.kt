// Stand-in for the map's camera animators, one type for each camera option.
package ji

import android.animation.ValueAnimator
import ii.CameraAnimatorType

/**
 * Unlike Mapbox's animators, these take no camera options or target values and only carry their
 * type.
 */
abstract class CameraAnimator(private val type: CameraAnimatorType) : ValueAnimator() {
    fun k() = type
}

class CameraCenterAnimator : CameraAnimator(CameraAnimatorType.CENTER)
class CameraZoomAnimator : CameraAnimator(CameraAnimatorType.ZOOM)
class CameraAnchorAnimator : CameraAnimator(CameraAnimatorType.ANCHOR)
class CameraPaddingAnimator : CameraAnimator(CameraAnimatorType.PADDING)
class CameraBearingAnimator : CameraAnimator(CameraAnimatorType.BEARING)
class CameraPitchAnimator : CameraAnimator(CameraAnimatorType.PITCH)
