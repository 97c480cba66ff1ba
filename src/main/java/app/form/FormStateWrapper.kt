/*
 * Holds every argument of a FormFieldRow call together with its Compose flag words, so the call
 * can be repeated later. As a (Composer, Int) -> Unit, it has the shape Compose uses for restart
 * lambdas, and invoke passes the stored values along with the Composer it receives.
 */
package app.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.input.ColorSet
import app.input.TextValue
import app.signup.InputState
import app.support.FormFieldRow
import app.text.TextSource

class FormStateWrapper(
    val maxLines: Int?,
    val colors: ColorSet,
    val textValue: TextValue,
    val icons: ColorSet,
    val inputState: InputState,
    val enabled: Boolean,
    val readOnly: Boolean,
    val showError: Boolean,
    val errorText: TextSource?,
    val isLoading: Boolean,
    val onAction: () -> Unit,
    val style: Modifier,
    val modifier: FocusRequester,
    val labelModifier: FocusRequester,
    val trailingModifier: FocusRequester,
    val changedFlags: Int, // changed
    val changedFlags2: Int, // changed1
    val defaultFlags: Int, // default
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only the first flag word has its lowest bit set before updateChangedFlags. changedFlags2
        // goes through updateChangedFlags unchanged, and defaultFlags is passed exactly as
        // captured.
        FormFieldRow(
            maxLines,
            colors,
            textValue,
            icons,
            inputState,
            enabled,
            readOnly,
            showError,
            errorText,
            isLoading,
            onAction,
            style,
            modifier,
            labelModifier,
            trailingModifier,
            composer,
            updateChangedFlags(changedFlags or 0b1),
            updateChangedFlags(changedFlags2),
            defaultFlags,
        )
    }
}
