// Stand-in for Compose's animated-content transitions: the enter and exit specs and their pairing.
package transitions

open class EnterTransition {
    companion object {
        @JvmField val none = EnterTransition()
    }
}

open class ExitTransition {
    companion object {
        @JvmField val none = ExitTransition()
    }
}

// The last argument is the defaults mask of the size transform, which this stand-in does not model.
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition, val targetContentZIndex: Float, mask: Int)

class TransitionScope<S>(private val initial: S, private val target: S) {
    fun initialState(): S = initial
    fun targetState(): S = target
}
