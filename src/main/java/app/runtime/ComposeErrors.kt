// Compose's invalid-applier failure under the readable name that the sheet code uses.
package app.runtime

import androidx.compose.runtime.invalidApplier

object ComposeErrors {
    fun invalidApplier(): Nothing = invalidApplier()
}
