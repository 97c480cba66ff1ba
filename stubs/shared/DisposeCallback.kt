// Stand-in for the collection screen's effect cleanup: unregisters the view model's launcher.
package shared

import collect.CollectViewModel
import launcher.InstantDebitsLauncher
import launcher.StandardLauncher
import androidx.compose.runtime.DisposableEffectResult

class DisposeCallback(val kind: Int, val args: Any?, val viewModel: CollectViewModel) : DisposableEffectResult {
    override fun dispose() {
        when (val launcher = viewModel.launcher) {
            is InstantDebitsLauncher -> launcher.launcher.unregister()
            is StandardLauncher -> launcher.launcher.unregister()
        }
        viewModel.launcher = null
    }
}
