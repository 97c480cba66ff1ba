// Stand-in for Compose's drawing and layout modifiers: each records what it is given.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.alpha(alpha: Float) = element("alpha", alpha)
