// Stand-in for Compose's Modifier and alignments under their obfuscated names; k2.c_2 is an alignment, f_2 a two-axis bias alignment, d_2 and e_2 horizontal and vertical ones.
package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** A composed modifier: [e] builds the modifier in the composer it is materialised in. */
class h_2(@JvmField val e: Any?) : Modifier

object i_2 {
    @JvmField val c: Modifier = Modifier
}

/** Places a packed IntSize within a packed IntSize space, giving a packed IntOffset. */
open class c_2 {
    open fun a(size: Long, space: Long, dir: LayoutDirection): Long = 0L

    companion object {
        val Center: c_2 = f_2(0f, 0f)
        val CenterVertically: b_2 = e_2(0f)
    }
}

interface a_2
interface b_2

private fun biased(size: Int, space: Int, bias: Float) = ((space - size) / 2f * (1 + bias)).roundToInt()

class d_2(@JvmField val a: Float) : a_2 {
    fun a(size: Int, space: Int, dir: LayoutDirection) = biased(size, space, if (dir == LayoutDirection.Ltr) a else -a)
}

class e_2(@JvmField val a: Float) : b_2

class f_2(@JvmField val b: Float, @JvmField val c: Float) : c_2() {
    override fun a(size: Long, space: Long, dir: LayoutDirection) =
        IntOffset.pack(d_2(b).a((size shr 32).toInt(), (space shr 32).toInt(), dir), biased(size.toInt(), space.toInt(), c))
}
