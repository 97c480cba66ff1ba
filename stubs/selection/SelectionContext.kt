// Stand-in for Compose's prepared text selection on one line of text: moves by character, word, paragraph, line and page.
package selection

import richtext.Ranges
import richtext.TextLayout
import textfield.LayoutHolder
import textinput.CommitText
import textinput.DeleteRange
import textinput.TextFieldValue

class CursorMemory {
    var cachedX: Float? = null
}

class SelectionContext(val value: TextFieldValue, val layout: TextLayout?, val layoutHolder: LayoutHolder?) {
    val text = value.annotatedString
    val cursorMemory = CursorMemory()
    var selection = value.selection
    private val original = value.selection

    /**
     * This stub always gives true, where Compose reads the paragraph direction at the selection
     * from the text layout.
     */
    fun isLtr() = true

    fun setSelection(start: Int, end: Int) {
        selection = Ranges.of(start, end)
    }

    private fun moveTo(offset: Int) = setSelection(offset, offset)

    fun charOffset(direction: Int) = (Ranges.endOf(selection) + direction).coerceIn(0, text.text.length)

    /**
     * Words here are runs of letters and digits scanned in the text itself, where Compose takes
     * word boundaries from the text layout.
     */
    fun wordOffset(direction: Int): Int {
        val s = text.text
        var i = Ranges.endOf(selection)
        if (direction > 0) {
            while (i < s.length && !s[i].isLetterOrDigit()) i++
            while (i < s.length && s[i].isLetterOrDigit()) i++
        } else {
            while (i > 0 && !s[i - 1].isLetterOrDigit()) i--
            while (i > 0 && s[i - 1].isLetterOrDigit()) i--
        }
        return i
    }

    private fun paragraphOffset(direction: Int): Int {
        val s = text.text
        val end = Ranges.endOf(selection)
        return if (direction > 0) s.indexOf('\n', end + 1).let { if (it < 0) s.length else it }
        else s.lastIndexOf('\n', end - 2).let { if (it < 0) 0 else it + 1 }
    }

    fun moveLeft() = moveTo(charOffset(-1))
    fun moveRight() = moveTo(charOffset(1))
    fun moveToNextWord() = moveTo(wordOffset(1))
    fun moveToPreviousWord() = moveTo(wordOffset(-1))
    fun moveToNextParagraph() = moveTo(paragraphOffset(1))
    fun moveToPreviousParagraph() = moveTo(paragraphOffset(-1))
    fun moveToLineStart() = moveTo(0)
    fun moveToLineEnd() = moveTo(text.text.length)
    fun moveToLineLeft() = moveToLineStart()
    fun moveToLineRight() = moveToLineEnd()
    fun moveToEnd() = moveTo(text.text.length)

    // One line: a line or page up goes to its start, down to its end.
    fun lineOffset(layout: TextLayout, direction: Int) = if (direction < 0) 0 else text.text.length

    fun pageOffset(holder: LayoutHolder, direction: Int) = if (direction < 0) 0 else text.text.length

    fun extendSelection() {
        selection = Ranges.of(Ranges.startOf(original), Ranges.endOf(selection))
    }

    fun deletion(action: (SelectionContext) -> Int): List<Any>? {
        if (!Ranges.isCollapsed(selection)) return listOf(CommitText("", 1))
        val at = Ranges.endOf(selection)
        val to = action(this)
        return if (to == at) null else listOf(DeleteRange(minOf(at, to), maxOf(at, to)))
    }
}
