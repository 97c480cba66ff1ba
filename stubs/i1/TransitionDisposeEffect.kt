// Stand-in for Compose's transition dispose effect: holds the transition and its kind.
package i1

import androidx.compose.runtime.DisposableEffectResult

class TransitionDisposeEffect(@JvmField val transition: Transition, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
