// Stand-in for Material's layout sizes (sp in MaterialSizes, dp in MaterialDimensions) and its colours (ColorsLocal.LocalColors holds them).
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal

object MaterialSizes {
    @JvmField val TitleBaselineDistanceFromTop = 28f
    @JvmField val TextBaselineDistanceFromTitle = 36f
    @JvmField val TextBaselineDistanceFromTop = 28f
}

object MaterialDimensions {
    @JvmField val SnackbarMinHeightOneLine = 48f
    @JvmField val SnackbarMinHeightTwoLines = 68f
}

class Colors(private val surface: Long, private val background: Long = surface, private val primary: Long = 0xFF1E88E5L) {
    fun surface() = surface
    fun background() = background
    fun primary() = primary
}

object ColorsLocal {
    @JvmField val LocalColors = ProvidableCompositionLocal(Colors(0xFFFFFFFFL))
}
