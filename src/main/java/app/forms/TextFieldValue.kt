package app.forms

/** The state a form's text field is drawn in. */
typealias TextFieldValue = app.textfield.InputState
