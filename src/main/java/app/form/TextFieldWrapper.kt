/*
 * Stores the arguments of a TextFieldRow call so that invoke can repeat that call with whichever
 * Composer it is given.
 */
package app.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.widgets.TextFieldRow

class TextFieldWrapper(
    val text: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val weight: Float,
    val onAction: () -> Unit,
    val changedFlags: Int, // changed
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // As in FormStateWrapper, the lowest bit of the single flag word is set before
        // updateChangedFlags adjusts it.
        TextFieldRow(
            text,
            enabled,
            readOnly,
            weight,
            onAction,
            composer,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
