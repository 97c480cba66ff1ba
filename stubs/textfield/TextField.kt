// Stand-in for Compose's text-field state, key commands, key handler, undo history and selection actions.
package textfield

import richtext.TextLayout
import selection.SelectionContext
import stacks.StackNode
import textinput.CommitText
import textinput.EditProcessor
import textinput.TextFieldValue

object CursorDefaults {
    const val thickness = 2.0f
}

class LayoutHolder(val value: TextLayout)

class FieldState(var layout: TextLayout?) {
    val selectionPaint = Any()
    var onImeAction: (Any?) -> Any? = {}

    fun layoutResult() = layout?.let { LayoutHolder(it) }
}

typealias TextFieldState = FieldState

enum class KeyCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT,
    UP, DOWN, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
    SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END,
    SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO
}

class UndoHistory {
    var undoStack: StackNode? = null
    var redoStack: StackNode? = null
    var textLength = 0

    /**
     * Never trims, unlike Compose's undo manager, which drops the oldest snapshots past a
     * stored-character limit.
     */
    fun snapshot(value: TextFieldValue) {
        undoStack = StackNode(undoStack, value)
        textLength += value.annotatedString.text.length
        redoStack = null
    }
}

class Clipboard(private val handler: KeyHandler) {
    var clip: String? = null

    /**
     * Ignores cancelSelection and copies an empty selection too; Compose skips a collapsed
     * selection.
     */
    fun copy(cancelSelection: Boolean) {
        val value = handler.processor.value
        clip = value.annotatedString.text.substring(richtext.Ranges.minOf(value.selection), richtext.Ranges.maxOf(value.selection))
    }

    /**
     * Pastes the last copy held here, not the system clipboard that Compose reads.
     */
    fun paste() {
        clip?.let { handler.applyCommands(listOf(CommitText(it, 1))) }
    }

    fun cut() {
        copy(false)
        handler.applyCommands(listOf(CommitText("", 1)))
    }
}

class KeyHandler(
    val state: FieldState,
    val processor: EditProcessor,
    val singleLine: Boolean,
    val imeAction: Int,
    val undoHistory: UndoHistory?,
    val onValueChange: (Any?) -> Any?
) {
    val clipboard = Clipboard(this)

    fun applyCommands(commands: List<*>) {
        onValueChange(processor.apply(commands))
    }
}

object SelectionActions {
    @JvmField val MOVE_LEFT: (SelectionContext) -> Any? = { it.moveLeft() }
    @JvmField val MOVE_RIGHT: (SelectionContext) -> Any? = { it.moveRight() }
    @JvmField val DELETE_PREVIOUS_CHAR: (SelectionContext) -> Int = { it.charOffset(-1) }
    @JvmField val DELETE_NEXT_CHAR: (SelectionContext) -> Int = { it.charOffset(1) }
    @JvmField val DELETE_PREVIOUS_WORD: (SelectionContext) -> Int = { it.wordOffset(-1) }
    @JvmField val DELETE_NEXT_WORD: (SelectionContext) -> Int = { it.wordOffset(1) }
    @JvmField val DELETE_TO_LINE_START: (SelectionContext) -> Int = { 0 }
    @JvmField val DELETE_TO_LINE_END: (SelectionContext) -> Int = { it.text.text.length }
}
