package app.lambda

import popup.PopupLayout
import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes an effect when it leaves: kind 0 unregisters the held launcher, any other kind removes the popup.
 */
class DisposeAction(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as LauncherHolder).launcher?.unregister()
            else -> (target as PopupLayout).dispose()
        }
    }
}
