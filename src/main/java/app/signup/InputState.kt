package app.signup

/** The step of the sign-up form: its first field, then the fields that remain. */
enum class InputState { InputtingPrimaryField, InputtingRemainingFields }
