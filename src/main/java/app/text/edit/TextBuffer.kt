package app.text.edit

/** The editable text of a field with its composing region; -1 at both ends means none. */
class TextBuffer(text: String) {
    private val text = StringBuilder(text)
    var compositionStart = -1
    var compositionEnd = -1

    val length: Int get() = text.length

    fun replace(start: Int, end: Int, replacement: String) {
        text.replace(start, end, replacement)
    }

    override fun toString() = text.toString()
}
