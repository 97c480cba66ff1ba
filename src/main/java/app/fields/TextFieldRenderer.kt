/*
 * Hands every argument of renderTextField, unchanged, to drawTextField on
 * CheckoutUtils.viewInstance and returns its result. The class holds no state of its own, and it
 * is open so that subclasses can extend it.
 */
package app.fields

import androidx.compose.runtime.Composer
import app.checkout.CheckoutUtils
import app.textfield.InputState

/** Draws a text field's label transition for its input state. */
open class TextFieldRenderer {
    /**
     * Depends on CheckoutUtils.viewInstance, which is read at each call.
     */
    fun renderTextField(
        inputState: InputState,
        focusedTextStyleColor: Long,
        unfocusedTextStyleColor: Long,
        contentColor: Function3<Any?, Any?, Any?, Any?>,
        showLabel: Boolean,
        content: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = CheckoutUtils.viewInstance.drawTextField(inputState, focusedTextStyleColor, unfocusedTextStyleColor, contentColor, showLabel, content, composer, changed)
}
