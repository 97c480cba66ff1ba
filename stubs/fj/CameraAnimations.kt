// Stand-in for the map's camera animations: its options, animator factory, listeners and running animator set; AnimatorSetRunnable cancels (kind 0) or starts a set, AnimatorSetListener clears the running set when it ends.
package fj

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import ii.CameraAnimationsPlugin
import java.util.concurrent.CopyOnWriteArraySet

class CameraAnimations(@JvmField val e: Boolean, @JvmField val h: g_2) {
    @JvmField val a = e_2()
    @JvmField val b: Any = CameraAnimationsPlugin()
    @JvmField val c = CopyOnWriteArraySet<AnimatorFactory>()
    @JvmField var d: AnimatorSet? = null
    @JvmField var g: CameraOptions? = null
}

class g_2(@JvmField val h: Long)

class e_2 {
    fun f(options: CameraOptions, duration: Long) = AnimatorSet().apply {
        playTogether(ValueAnimator.ofFloat(0f, 1f))
        this.duration = duration
    }
}

fun interface AnimatorFactory {
    fun a(options: CameraOptions): Boolean
}

class AnimatorSetRunnable(private val set: AnimatorSet, private val camera: CameraAnimations, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) return set.cancel()
        camera.d = set
        set.start()
    }
}

class AnimatorSetListener(private val camera: CameraAnimations, private val set: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (camera.d === set) camera.d = null
    }
}
