package app.text.edit

/**
 * Ends the current composition by clearing the composing region of the buffer.
 */
internal class FinishComposingTextCommand : EditCommand {
    override fun apply(buffer: TextBuffer) {
        // Both ends set to -1 mark that there is no composing region; the text itself is kept.
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    override fun equals(other: Any?) = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString(): String = "FinishComposingTextCommand()"
}
