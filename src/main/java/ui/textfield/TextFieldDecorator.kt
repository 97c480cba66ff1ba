package ui.textfield

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.ui.compose.v0_2
import app.text.edit.c0_2
import app.text.edit.m0_2
import app.ui2.f5_2
import app.ui2.z4_2
import androidx.compose.runtime.ComposerImpl
import z9.TextFieldDecoration

class TextFieldDecorator(val textStyle: c0_2, val placeholder: ((Composer, Int) -> Unit)?, val visualTransformation: m0_2, val label: ((Composer, Int) -> Unit)?, val leading: ((Composer, Int) -> Unit)?, val trailing: ((Composer, Int) -> Unit)?, val enabled: Boolean, val singleLine: Boolean, val isError: Boolean, val interactionSource: l1.m_2, val colors: z4_2) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xE) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2)
        }
        if ((dirty and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val text = textStyle.a.a
            // The padding choice depends only on whether a placeholder exists.
            val padding: v0_2 = if (placeholder == null) f5_2.h(f5_2.a) else f5_2.g(f5_2.a)
            // shl 3 with 0x70 moves innerTextField's bits 1-3 into slot 2 (bits 4-6) of the
            // callee's flags.
            TextFieldDecoration.c((dirty shl 3) and 0x70, 0, 0, interactionSource, padding, colors, composer, visualTransformation, text, innerTextField, placeholder, label, leading, trailing, enabled, singleLine, isError)
        }
    }
}
