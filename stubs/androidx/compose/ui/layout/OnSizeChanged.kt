// Stand-in for Compose's onSizeChanged modifier: records its block.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.IntSize

fun Modifier.onSizeChanged(block: (IntSize) -> Unit) = element("onSizeChanged", block)
