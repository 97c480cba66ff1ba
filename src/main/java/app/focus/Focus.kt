package app.focus

/** The focus state that a focusable reports when it changes. */
interface FocusState

/** Whether a focusable has focus. */
enum class FocusValue : FocusState {
    ACTIVE,
    INACTIVE;

    fun isFocused() = this == ACTIVE
}
