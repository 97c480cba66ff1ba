// Stand-in for Compose's Density.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

/**
 * Holds only the density factor, while Compose's Density also carries a font scale.
 */
open class Density(@JvmField val density: Float) {
    fun Int.toDp() = Dp(this / density)

    fun roundToPx(dp: Float) = (dp * density).roundToInt()
}
