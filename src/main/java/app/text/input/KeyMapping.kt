/*
 * Turns arrow-key events into text-field cursor commands: MappedKeys holds the four arrow keys,
 * and defaultKeyMapping compares each event's key with them.
 */
package app.text.input

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key

typealias KeyCommand = textfield.KeyCommand

/** Maps a key event to the text command it stands for, or null. */
interface KeyMapping {
    /**
     * Null means the event maps to no command.
     */
    fun map(event: KeyEvent): KeyCommand?
}

/**
 * Built from Android's D-pad key codes, so they equal the keys of Android key events.
 */
object MappedKeys {
    val DirectionLeft = Key(android.view.KeyEvent.KEYCODE_DPAD_LEFT.toLong())
    val DirectionRight = Key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT.toLong())
    val DirectionUp = Key(android.view.KeyEvent.KEYCODE_DPAD_UP.toLong())
    val DirectionDown = Key(android.view.KeyEvent.KEYCODE_DPAD_DOWN.toLong())
}

/** Arrows move the cursor by one character or line, and select with Shift. */
val defaultKeyMapping =
    object : KeyMapping {
        override fun map(event: KeyEvent): KeyCommand? {
            // Read once, so each arrow only chooses between its plain and its selecting command.
            val shift = event.isShiftPressed
            // Example: Shift held with Right gives SELECT_RIGHT_CHAR, Right alone gives
            // RIGHT_CHAR, and any non-arrow key falls through to null.
            return when (event.key) {
                MappedKeys.DirectionLeft -> if (shift) KeyCommand.SELECT_LEFT_CHAR else KeyCommand.LEFT_CHAR
                MappedKeys.DirectionRight -> if (shift) KeyCommand.SELECT_RIGHT_CHAR else KeyCommand.RIGHT_CHAR
                MappedKeys.DirectionUp -> if (shift) KeyCommand.SELECT_UP else KeyCommand.UP
                MappedKeys.DirectionDown -> if (shift) KeyCommand.SELECT_DOWN else KeyCommand.DOWN
                else -> null
            }
        }
    }
