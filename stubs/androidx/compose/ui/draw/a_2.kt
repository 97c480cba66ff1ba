// Stand-in for Compose's alpha modifier: records the alpha.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object a_2 {
    fun a(m: Modifier, alpha: Float) = m.element("alpha", alpha)
}
