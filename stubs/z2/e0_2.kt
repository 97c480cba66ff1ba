// Stand-in for Compose's pointer input: the modifier records its key and block; the scope holds its size.
package z2

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object e0_2 {
    fun a(m: Modifier, key: Any?, block: Any?) = m.element("pointerInput", key, block)
}

interface w_2

open class l0_2(@JvmField val v0: Long) : w_2
