// Stand-in for the map SDK's camera animators: a value animator over its target's points.
package animators

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import camera.CenterTarget

open class CameraAnimator(val targetPoints: Array<*>) : ValueAnimator() {
    init {
        setObjectValues(*targetPoints)
        setEvaluator(TypeEvaluator<Any?> { fraction, start, end -> if (fraction < 1.0f) start else end })
    }
}

class CenterAnimator(val target: CenterTarget, val options: ((Any?) -> Any?)?) : CameraAnimator(arrayOf(target.startValue, *target.targets)) {
    init {
        options?.invoke(this)
    }
}
