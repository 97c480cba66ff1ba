// Stand-in for Compose's text helpers: the paragraph holding an offset, and an int size as a float size.
package textutil

import androidx.compose.ui.geometry.Size
import richtext.ParagraphInfo

object TextMath {
    fun paragraphIndexOf(offset: Int, infos: List<ParagraphInfo>) =
        infos.indexOfFirst { offset < it.endIndex }.let { if (it < 0) infos.size - 1 else it }

    fun sizeOf(width: Int, height: Int) = Size.pack(width.toFloat(), height.toFloat())
}
