package app.widgets

import androidx.compose.runtime.Composer

/** A row that holds one text field, taking the given weight of the row's width. */
fun TextFieldRow(text: String, enabled: Boolean, readOnly: Boolean, weight: Float, onAction: () -> Unit, composer: Composer, changed: Int) =
    composer.record("TextFieldRow", text, enabled, readOnly, weight, onAction, changed)
