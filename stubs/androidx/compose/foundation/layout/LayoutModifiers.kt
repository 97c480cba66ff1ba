// Stand-in for Compose's layout modifiers and Spacer as compiled code calls them: each records what it is given.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object SpacerKt {
    fun Spacer(m: Modifier, c: Composer, changed: Int) = c.record("Spacer", m)
}

object PaddingKt {
    fun padding(m: Modifier, all: Float, mask: Int) = m.element("padding", all)
    fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.element("padding", start, top, end, bottom)
    /**
     * Only mask bit 2 zeroes vertical; bit 1, which in Compose's default form zeroes horizontal,
     * is ignored here.
     */
    fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = m.element("padding", horizontal, if (mask and 2 != 0) 0f else vertical)
    fun padding(m: Modifier, horizontal: Int, vertical: Float, mask: Int) = padding(m, horizontal.toFloat(), vertical, mask)
}

object SizeKt {
    fun defaultMinSize(m: Modifier, width: Float, height: Float) = m.element("defaultMinSize", width, height)
    fun wrapContentHeight(m: Modifier) = m.element("wrapContentHeight")
    fun size(m: Modifier, size: Float) = m.element("size", size)
    fun fillMaxWidth(m: Modifier, fraction: Float) = m.element("fillMaxWidth", fraction)
    fun height(height: Float) = Modifier.element("height", height)
    fun height(m: Modifier, height: Float) = m.element("height", height)
}
