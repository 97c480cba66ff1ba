// Stand-in for Compose's density scope and int sizes (width and height packed as two ints).
package units

import kotlin.math.roundToInt

open class DensityScope(val density: Float) {
    fun roundToPx(dp: Float) = (dp * density).roundToInt()
}

object IntSizes {
    fun of(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    fun heightOf(size: Long) = size.toInt()
}
