/*
 * Decorates an outlined text field from four tracked values: label progress, label colour, text
 * colour and placeholder alpha. Each optional slot lambda is wrapped in its own composable lambda
 * and all are handed to TextFieldLayout.layout. A slot whose source lambda is null stays null. The
 * placeholder appears only for empty text with positive alpha.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.ui.compose.EdgePadding
import androidx.compose.ui.graphics.Color
import app.ui2.IconSlot
import app.ui2.TextFieldColors
import androidx.compose.runtime.ComposerImpl

class OutlinedTextFieldLambda(val leadingIcon: ((Composer, Int) -> Unit)?, val trailingIcon: ((Composer, Int) -> Unit)?, val value: String, val interactionSource: TextFieldColors, val enabled: Boolean, val readOnly: Boolean, val prefix: ((Composer, Int) -> Unit)?, val suffix: ((Composer, Int) -> Unit)?, val textField: (Composer, Int) -> Unit, val singleLine: Boolean, val shape: EdgePadding, val isVisible: Boolean) : Lambda<Unit>(6), (Float, Color, Color, Float, Composer, Int) -> Unit {
    override fun invoke(labelProgress: Float, labelColor: Color, textColor: Color, placeholderAlpha: Float, composer: Composer, changed: Int) {
        val labelColorValue = labelColor.value
        val textColorValue = textColor.value
        // Mark each argument as changed (upper bit) or unchanged (lower bit) unless the caller already did.
        var dirty = if ((changed and 0xE) == 0) (if ((composer as ComposerImpl).changed(labelProgress)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(labelColorValue)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(textColorValue)) 256 else 128)
        }
        if ((changed and 0x1C00) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(placeholderAlpha)) 2048 else 1024)
        }
        // With all four slots unchanged, dirty is 2+16+128+1024 = 1170. Since 1170 and 0xB6DB is
        // 1170, not 9362, skipping also needs the caller to have set 8192.
        if ((dirty and 0xB6DB) == 9362 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The label comes from leadingIcon. It passes labelProgress as LabelTextLambda's
            // horizontalPadding and isVisible as its enabled flag.
            val label = leadingIcon?.let {
                composableLambda(composer, -753626064, LabelTextLambda(labelProgress, textColorValue, it, isVisible, labelColorValue))
            }
            // Example: with text "a", or with placeholderAlpha 0, no placeholder is built even
            // when trailingIcon is set. Otherwise the alpha becomes BorderedBoxLambda's opacity.
            val placeholder = if (trailingIcon != null && value.isEmpty() && placeholderAlpha > 0.0f) composableLambda(
                composer,
                -848031908, BorderedBoxLambda(placeholderAlpha, interactionSource, enabled, trailingIcon)
            ) else null
            val leadingColor = (interactionSource.a(enabled, readOnly, composer).value as Color).value
            val leading = prefix?.let { composableLambda(composer, -816802558, IconSlot(2, leadingColor, it)) }
            val trailingColor = (interactionSource.b(enabled, readOnly, composer).value as Color).value
            val trailing = suffix?.let { composableLambda(composer, -2104269322, IconSlot(3, trailingColor, it)) }
            // The labelProgress bits of dirty (mask 0xE) move up 21 places into 0x1C00000. That is
            // the slot of the eighth argument, which is labelProgress. The 6 fills the first slot,
            // for Modifier.
            TextFieldLayout.layout(Modifier, textField, label, placeholder, leading, trailing, singleLine, labelProgress, shape, composer, ((dirty shl 21) and 0x1C00000) or 6)
        }
    }
}
