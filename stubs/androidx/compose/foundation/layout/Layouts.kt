// Stand-in for Compose's Box and Row, which record what they are given and run their content, and the padding and size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.VerticalAlignment
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

interface RowScope {
    companion object : RowScope
}

data class PaddingValues(val all: Dp)

fun Modifier.padding(padding: PaddingValues) = element("padding", padding)
fun Modifier.size(size: Dp) = element("size", size)

fun Box(contentAlignment: Alignment, content: () -> Unit) {
    currentComposer.record("Box", contentAlignment)
    content()
}

fun Row(modifier: Modifier, verticalAlignment: VerticalAlignment, content: RowScope.() -> Unit) {
    currentComposer.record("Row", modifier, verticalAlignment)
    RowScope.content()
}
