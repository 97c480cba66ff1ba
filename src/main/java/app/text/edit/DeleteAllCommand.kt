/*
 * Empties the buffer by replacing its whole range; all instances are equal and share one hash
 * code.
 */
package app.text.edit

internal class DeleteAllCommand : EditCommand {
    override fun apply(buffer: TextBuffer) {
        buffer.replace(0, buffer.length, "")
    }

    override fun equals(other: Any?) = other is DeleteAllCommand

    override fun hashCode() = DeleteAllCommand::class.hashCode()

    override fun toString() = "DeleteAllCommand()"
}
