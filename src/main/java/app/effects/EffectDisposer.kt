package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Undoes an effect when it leaves the composition: the [observer] leaves the [owner]'s lifecycle. */
class EffectDisposer(val kind: Int, private val owner: LifecycleOwner, private val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
