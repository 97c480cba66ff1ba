// Compose's group helpers under the readable name that the sheet code uses.
package app.groups

import androidx.compose.runtime.ComposerImpl
import compose.groups.ComposeGroups

object GroupOps {
    fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (MutableMap<String, Any?>, Any?) -> Unit) = ComposeGroups.setKeyHash(hash, composer, value, setter)

    /** Closes the four groups of a layout, innermost first, with the node flag each was opened with. */
    fun endGroups(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeGroups.endGroups(composer, a, b, c, d)
}
