package app.fields

import androidx.compose.runtime.Composer
import app.checkout.CheckoutUtils
import app.textfield.InputState

/** Draws a text field's label transition for its input state. */
open class TextFieldRenderer {
    fun renderTextField(
        inputState: InputState,
        focusedTextStyleColor: Long,
        unfocusedTextStyleColor: Long,
        contentColor: js.o_2<Any?, Any?, Any?, Any?>,
        showLabel: Boolean,
        content: js.r_2,
        composer: Composer,
        changed: Int,
    ) = CheckoutUtils.viewInstance.drawTextField(inputState, focusedTextStyleColor, unfocusedTextStyleColor, contentColor, showLabel, content, composer, changed)
}
