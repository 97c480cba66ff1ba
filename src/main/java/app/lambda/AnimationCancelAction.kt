/*
 * Runs one of three actions chosen by kind: enabling or disabling a back callback, stopping and
 * resetting an animator, or building a SourceView from a data source. The secondary constructor
 * always sets kind to 1.
 */
package app.lambda

import android.animation.ValueAnimator
import animators.ManagedAnimator
import kotlin.jvm.internal.Lambda
import sources.DataSource
import sourceviews.SourceView

class AnimationCancelAction(val kind: Int, val target: Any?, val flag: Boolean) : Lambda<Any?>(0), () -> Any? {
    constructor(flag: Boolean, target: ValueAnimator) : this(1, target, flag)

    fun perform() {
        when (kind) {
            0 -> (target as BackCallback).applyEnabled(flag)
            else -> {
                // The cancel call happens only when flag is set, but stop and reset run in every
                // case.
                if (flag) {
                    (target as ValueAnimator).cancel()
                }
                val animator = target as ManagedAnimator
                animator.stop()
                animator.reset()
            }
        }
    }

    override fun invoke(): Any? {
        // Kinds 0 and 1 run perform for its side effects and return Unit, while any other kind
        // returns a new SourceView built from target and flag.
        return when (kind) {
            0 -> {
                perform()
                Unit
            }
            1 -> {
                perform()
                Unit
            }
            else -> SourceView(target as DataSource, flag)
        }
    }
}
