// Stand-in for Material's Divider and Text: each records what it is given.
package androidx.compose.material

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Divider(color: Color, thickness: Float, modifier: Modifier) = currentComposer.record("Divider", color, thickness, modifier)

fun Text(text: String) = currentComposer.record("Text", text)
