package ui.textfield

import androidx.compose.runtime.Composer

/** The outlined text field's layout: its text field, label, placeholder and icons, with the label at [labelProgress], handed to the Compose stand-in. */
object TextFieldLayout {
    fun layout(modifier: Any?, textField: Any?, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, singleLine: Boolean, labelProgress: Float, padding: Any?, composer: Composer, changed: Int) =
        composer.record("TextFieldLayout", modifier, textField, label, placeholder, leading, trailing, singleLine, labelProgress, padding)
}
