// Stand-in for the map SDK's camera value animator: a ValueAnimator that can be stopped and reset.
package animators

import android.animation.ValueAnimator

open class ManagedAnimator : ValueAnimator() {
    var stopped = false

    fun stop() {
        stopped = true
        end()
    }

    fun reset() {
        currentPlayTime = 0
    }
}
