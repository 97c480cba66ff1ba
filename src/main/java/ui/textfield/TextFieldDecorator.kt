/*
 * Supplies the decoration for a text field. Given the inner text field lambda, it reads the
 * current text and passes it to TextFieldDecoration.c, along with the stored placeholder, label,
 * leading and trailing slots, colours and flags. The padding depends only on whether a placeholder
 * lambda exists.
 */
package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.ui.compose.EdgePadding
import app.text.edit.VisualTransformation
import app.ui2.TextFieldPadding
import app.ui2.TextFieldColors
import androidx.compose.runtime.ComposerImpl
import textinput.TextFieldValue
import z9.TextFieldDecoration

class TextFieldDecorator(val value: TextFieldValue, val placeholder: ((Composer, Int) -> Unit)?, val visualTransformation: VisualTransformation, val label: ((Composer, Int) -> Unit)?, val leading: ((Composer, Int) -> Unit)?, val trailing: ((Composer, Int) -> Unit)?, val enabled: Boolean, val singleLine: Boolean, val isError: Boolean, val interactionSource: MutableInteractionSource, val colors: TextFieldColors) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xE) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2)
        }
        // Example: changed 0 gives dirty 2 or 4, which mask to 2 or 0 and never to 18. Skipping
        // therefore requires the caller to set 16.
        if ((dirty and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val text = value.annotatedString.text
            val padding: EdgePadding = if (placeholder == null) TextFieldPadding.h(TextFieldPadding.a) else TextFieldPadding.g(TextFieldPadding.a)
            // dirty shl 3 and 0x70 moves innerTextField's slot from bits 1-3 to bits 4-6, so dirty
            // 2 becomes 16 and dirty 4 becomes 32.
            TextFieldDecoration.c((dirty shl 3) and 0x70, 0, 0, interactionSource, padding, colors, composer, visualTransformation, text, innerTextField, placeholder, label, leading, trailing, enabled, singleLine, isError)
        }
    }
}
