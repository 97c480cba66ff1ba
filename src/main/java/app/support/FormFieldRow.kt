/*
 * Draws the sign-up field block by recording its inputs on the given composer, then running the
 * wrapper's content against that composer.
 */
package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.form.FormContentWrapper
import app.input.ColorSet
import app.input.TextValue
import app.signup.InputState
import app.text.TextSource

/** The sign-up form's field block in the given style: its content draws into this composer. */
fun FormFieldRow(
    maxLines: Int?,
    colors: ColorSet,
    textValue: TextValue,
    icons: ColorSet,
    inputState: InputState,
    enabled: Boolean,
    readOnly: Boolean,
    showError: Boolean,
    errorText: TextSource?,
    isLoading: Boolean,
    onAction: () -> Unit,
    style: Modifier,
    modifier: FocusRequester,
    labelModifier: FocusRequester,
    trailingModifier: FocusRequester,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // Records the style, line limit and change masks so the composer sees this call.
    composer.record("FormFieldRow", style, maxLines, changed, changed1, default)
    // Must come before the wrapper runs, so its content reads this composer as the current one.
    currentComposer = composer
    // Builds the wrapper from the field state, then invokes it at once.
    FormContentWrapper(isLoading, inputState, readOnly, textValue, modifier, colors, labelModifier, errorText, enabled, onAction, showError, icons, trailingModifier)()
}
