// Stand-in for Compose's `enter togetherWith exit`.
package transitionops

import transitions.ContentTransform
import transitions.EnterTransition
import transitions.ExitTransition

object TransitionCombinators {
    fun togetherWith(enter: EnterTransition, exit: ExitTransition) = ContentTransform(enter, exit, 0.0f, 0)
}
