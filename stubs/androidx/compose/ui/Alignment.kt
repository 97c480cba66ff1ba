// Stand-in for Compose's alignments: an Alignment places a packed IntSize within a packed IntSize space, giving a packed IntOffset.
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

open class Alignment {
    open fun align(size: Long, space: Long, dir: LayoutDirection): Long = 0L

    companion object {
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterVertically: VerticalAlignment = BiasVerticalAlignment(0f)
    }
}

interface HorizontalAlignment
interface VerticalAlignment

private fun biased(size: Int, space: Int, bias: Float) = ((space - size) / 2f * (1 + bias)).roundToInt()

class BiasHorizontalAlignment(@JvmField val bias: Float) : HorizontalAlignment {
    fun align(size: Int, space: Int, dir: LayoutDirection) = biased(size, space, if (dir == LayoutDirection.Ltr) bias else -bias)
}

class BiasVerticalAlignment(@JvmField val bias: Float) : VerticalAlignment

class BiasAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) : Alignment() {
    override fun align(size: Long, space: Long, dir: LayoutDirection) =
        IntOffset.pack(BiasHorizontalAlignment(horizontalBias).align((size shr 32).toInt(), (space shr 32).toInt(), dir), biased(size.toInt(), space.toInt(), verticalBias))
}

/** A composed modifier: [factory] builds the modifier in the composer it is materialised in. */
class ComposedModifier(@JvmField val factory: Any?) : Modifier
