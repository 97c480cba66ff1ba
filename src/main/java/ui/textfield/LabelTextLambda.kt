/*
 * Renders label text. NavGraphBuilderKt.X combines the typography's g and l styles with
 * horizontalPadding, which OutlinedTextFieldLambda fills with label progress. The content is then
 * drawn through TextFieldDecoration.e in textColor. Work is skipped when changed is 2 in the
 * checked bits and the composer is skipping.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle
import pe.NavGraphBuilderKt
import app.ui2.Typography
import app.ui2.LocalTypography
import androidx.compose.runtime.ComposerImpl
import z9.TextFieldDecoration

class LabelTextLambda(val horizontalPadding: Float, val textColor: Long, val content: (Composer, Int) -> Unit, val enabled: Boolean, val labelColor: Long) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val textStyle = LocalTypography.b
            val composerImpl = composer as ComposerImpl
            val merged = NavGraphBuilderKt.X((composerImpl.consume(textStyle) as Typography).g, (composerImpl.consume(textStyle) as Typography).l, horizontalPadding)
            val style = when {
                // When enabled, a style built from merged and labelColor is used. Otherwise merged
                // is used as is, so labelColor has no effect.
                enabled -> TextStyle.a(16777214, labelColor, 0L, 0L, 0L, null, merged, null, null, null, null, null)
                else -> merged
            }
            TextFieldDecoration.e(textColor, style, null, content, composer, 384, 0)
        }
    }
}
