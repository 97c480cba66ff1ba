// Compose's group helpers under the readable name that the sheet code uses.
package app.groups

import androidx.compose.runtime.ComposerImpl

object GroupOps {
    fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (MutableMap<String, Any?>, Any?) -> Unit) = g0.r0_2.K(hash, composer, value, setter)

    /** Closes the four groups of a layout, innermost first, with the node flag each was opened with. */
    fun endGroups(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = g0.r0_2.N(composer, a, b, c, d)
}
