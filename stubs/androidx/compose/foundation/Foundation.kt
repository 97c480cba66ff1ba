// Stand-in for Compose's Image composable and background modifiers as compiled code calls them: each records what it is given.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object ImageKt {
    fun Image(painter: Any?, description: String?, a: Any?, b: Any?, d: Any?, alpha: Float, colorFilter: Any?, c: Composer, changed: Int, default: Int) =
        c.record("Image", painter, description, a, b, d, alpha, colorFilter, changed, default)
}

object BackgroundKt {
    fun background(m: Modifier, color: Long) = m.element("background", color)
    fun background(m: Modifier, color: Long, shape: Any?) = m.element("background", color, shape)
}
