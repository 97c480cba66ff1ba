// Stand-in for Compose's transition dispose effect: holds the transition and its kind.
package i1

import androidx.compose.runtime.DisposableEffectResult

class o1_2(@JvmField val a: n1_2, @JvmField val b: Int) : DisposableEffectResult {
    override fun dispose() {}
}
