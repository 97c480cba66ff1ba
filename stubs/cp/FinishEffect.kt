// Stand-in for a primary button's finish effect: calls the finished state's onComplete.
package cp

import bp.Finished

class FinishEffect(@JvmField val state: Finished, @JvmField val completion: Any?) : () -> Unit {
    override fun invoke() = state.onComplete()
}
