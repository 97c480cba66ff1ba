// Stand-in for Compose's annotated string and text layout (a single monospaced line, nothing is rendered).
package richtext

import geometry.Rect

class RichText(val text: String)

open class TextLayout(val charWidth: Float, val lineHeight: Float) {
    fun cursorRect(offset: Int) = Rect(offset * charWidth, 0.0f, offset * charWidth, lineHeight)
}
