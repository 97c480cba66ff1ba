// Compose's size modifiers under the readable name that the sheet code uses.
package app.sizing

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object Sizing {
    fun fill(modifier: Modifier) = modifier.element("fillMaxSize")
}
