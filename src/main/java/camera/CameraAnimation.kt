package camera

import android.animation.Animator
import android.animation.AnimatorSet
import animators.CameraAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraDelegate
import com.mapbox.maps.MapTransformDelegate

/** The camera properties that an animator can move. */
enum class CameraProperty { CENTER }

/** How long a played set of camera animators runs. */
class AnimationOptions(val duration: Long)

/** Where a center animator goes: its target points, the point it starts from, and its owner. */
class CenterTarget(val targets: Array<Point>, val startValue: Point, val owner: String?)

/** The map's delegates that camera animators read, and the options each property's animator starts with. */
class AnimatorFactory(val cameraDelegate: CameraDelegate, val mapTransformDelegate: MapTransformDelegate) {
    companion object {
        @JvmField val SHARED = Any()

        val defaultOptions: Map<CameraProperty, (Any?) -> Any?> = mapOf(
            CameraProperty.CENTER to { animator: Any? -> (animator as Animator).setDuration(300L) }
        )
    }
}

/** The camera animation plug-in of a map. */
interface CameraPlugin

/** Plays camera animators together on its map. */
class CameraPluginImpl(private val factory: AnimatorFactory) : CameraPlugin {
    fun animatorFactory() = factory

    fun playAnimators(animators: Array<CameraAnimator?>, options: AnimationOptions?, listener: Animator.AnimatorListener?): AnimatorSet {
        val set = AnimatorSet()
        set.playTogether(animators.filterNotNull())
        options?.let { set.duration = it.duration }
        listener?.let { set.addListener(it) }
        set.start()
        return set
    }
}
