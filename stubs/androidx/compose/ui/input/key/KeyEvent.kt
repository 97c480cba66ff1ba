// Stand-in for Compose's key event: the Android key event, its key and its modifier state.
package androidx.compose.ui.input.key

data class Key(val keyCode: Long)

class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

val KeyEvent.key get() = Key(nativeKeyEvent.keyCode.toLong())
val KeyEvent.isAltPressed get() = nativeKeyEvent.isAltPressed
val KeyEvent.isShiftPressed get() = nativeKeyEvent.isShiftPressed
