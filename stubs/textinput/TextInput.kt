// Stand-in for Compose's text input: the field value (text and packed selection), offset mapping, edit commands and their processor.
package textinput

import richtext.Ranges
import richtext.AnnotatedString

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

class TextFieldValue(val annotatedString: AnnotatedString, val selection: Long) {
    companion object {
        // The last argument is the defaults mask of the composition range, which this stand-in does not keep.
        fun copy(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int) = TextFieldValue(text, selection)
    }
}

class CommitText(val text: String, val newCursorPosition: Int)

class DeleteRange(val start: Int, val end: Int)

class ImeActionValue(val value: Int)

class InputSession {
    var state: TextFieldValue? = null

    fun updateState(old: TextFieldValue?, new: TextFieldValue) {
        state = new
    }
}

class EditProcessor(var value: TextFieldValue) {
    fun apply(commands: List<*>): TextFieldValue {
        for (command in commands) {
            val text = value.annotatedString.text
            val start = Ranges.minOf(value.selection)
            val end = Ranges.maxOf(value.selection)
            value = when (command) {
                is CommitText -> TextFieldValue(AnnotatedString(text.substring(0, start) + command.text + text.substring(end)), Ranges.of(start + command.text.length, start + command.text.length))
                is DeleteRange -> TextFieldValue(AnnotatedString(text.removeRange(command.start, command.end)), Ranges.of(command.start, command.start))
                else -> value
            }
        }
        return value
    }
}

/** Compose's text-field delegate: an edit step applies the commands, updates the session and reports the value. */
object TextFieldDelegate {
    @JvmStatic
    fun onEditCommand(commands: List<*>, processor: EditProcessor, onValueChange: (Any?) -> Any?, session: InputSession?) {
        val value = processor.apply(commands)
        session?.updateState(null, value)
        onValueChange(value)
    }
}
