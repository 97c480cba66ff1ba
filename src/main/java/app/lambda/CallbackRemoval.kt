package app.lambda

import androidx.compose.runtime.DisposableEffectResult

/**
 * Ends a back handler's effect by taking its callback off every dispatcher.
 */
class CallbackRemoval(val callback: BackCallback, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
