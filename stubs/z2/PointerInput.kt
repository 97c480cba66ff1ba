// Stand-in for Compose's pointer input: the modifier records its key and block; the scope holds its size.
package z2

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object PointerInput {
    fun a(m: Modifier, key: Any?, block: Any?) = m.element("pointerInput", key, block)
}

interface PointerInputScope

open class PointerInputScopeImpl(@JvmField val v0: Long) : PointerInputScope
