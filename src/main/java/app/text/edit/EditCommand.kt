package app.text.edit

/** One change applied to a text field's buffer. */
interface EditCommand {
    fun apply(buffer: TextBuffer)
}
