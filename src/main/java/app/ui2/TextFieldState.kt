package app.ui2

/** The state a text field's label and colours follow. */
typealias TextFieldState = app.textfield.InputState
