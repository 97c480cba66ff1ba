// Stand-in for Compose's Column and the width and padding modifiers: each records what it is given.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Column(modifier: Modifier = Modifier, content: () -> Unit) {
    currentComposer.record("Column", modifier)
    content()
}

fun Modifier.fillMaxWidth() = element("fillMaxWidth", 1f)

fun Modifier.padding(horizontal: Float) = element("padding", horizontal, 0f)
