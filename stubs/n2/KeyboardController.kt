// Stand-in for Compose's keyboard controller (hide hides it) and focus manager (clearFocus clears focus); each counts its calls.
package n2

open class KeyboardController {
    @JvmField var calls = 0
    fun hide() { calls++ }
}

open class FocusManager {
    @JvmField var cleared = 0
    fun clearFocus(force: Boolean) { cleared++ }
}
