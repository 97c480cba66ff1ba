/*
 * Draws one form section: a top field chosen by isLoading, an error line, then a block that can
 * collapse, runs onAction and holds a second field, an optional SecondaryInputField and another
 * error line. The class keeps no mutable state of its own, so what is shown changes only when a
 * new instance with other values is invoked. inputState picks Next or Done for the top field,
 * while showError picks it inside the block.
 */
package app.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import app.input.ColorSet
import app.input.SecondaryInputField
import app.input.TextValue
import app.inputs.ErrorText
import app.inputs.InputTextField
import app.shared.SharedHelpers
import app.signup.InputState
import app.text.TextSource
import app.theme.AppTheme

/**
 * Each field is read only inside invoke, where isLoading, inputState, showError, enabled and
 * errorText decide which children appear.
 */
class FormContentWrapper(
    val isLoading: Boolean,
    val inputState: InputState,
    val readOnly: Boolean,
    val textValue: TextValue,
    val modifier: FocusRequester,
    val colors: ColorSet,
    val labelModifier: FocusRequester,
    val errorText: TextSource?,
    val enabled: Boolean,
    val onAction: () -> Unit,
    val showError: Boolean,
    val icons: ColorSet,
    val trailingModifier: FocusRequester,
) {
    @Composable
    operator fun invoke() {
        // When loading, the top slot is an InputTextField with loading forced to true and
        // fieldLabel; otherwise it is SignUpForm with formLabel. The block below swaps the same
        // two widgets, so while it is visible one of each is on screen.
        if (isLoading) {
            InputTextField(
                enabled = readOnly,
                text = textValue,
                loading = true,
                modifier = this.modifier,
                label = FormContentSingletons.fieldLabel,
                imeAction =
                    if (inputState == InputState.InputtingRemainingFields) {
                        // Example: with InputState.InputtingRemainingFields the keyboard action is
                        // Next; any other state gives Done.
                        ImeAction.Next
                    } else {
                        ImeAction.Done
                    },
            )
        } else {
            SharedHelpers.SignUpForm(
                readOnly = readOnly,
                colors = colors,
                inputState = inputState,
                imeAction =
                    if (inputState == InputState.InputtingRemainingFields) {
                        ImeAction.Next
                    } else {
                        ImeAction.Done
                    },
                labelModifier = labelModifier,
                label = FormContentSingletons.formLabel,
            )
        }
        // Shown only outside InputtingRemainingFields and when errorText is non-null; in that
        // state the error line at the end of the block shows the same text instead.
        AnimatedVisibility(
            visible = inputState != InputState.InputtingRemainingFields && errorText != null,
        ) {
            // The fallback to an empty string covers the case where errorText is null while this
            // content is still composed, such as during the exit animation.
            ErrorText(
                errorText?.resolve(LocalContext.current.resources) ?: "",
                Modifier
                    .fillMaxWidth(),
            )
        }
        // Visible when enabled is true or the state is InputtingRemainingFields; for example,
        // enabled false in any other state hides the whole block.
        AnimatedVisibility(
            visible = enabled || inputState == InputState.InputtingRemainingFields,
        ) {
            // Keyed on Unit, so onAction runs once each time the block enters composition,
            // including each time it is shown again after being hidden, and not on every
            // recomposition.
            LaunchedEffect(Unit) {
                onAction()
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppTheme.dimensions.small,
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.small),
                )
                // Inside the block, showError rather than inputState picks Next or Done; the same
                // flag shows the SecondaryInputField below, so Next is chosen exactly when that
                // extra field follows.
                if (isLoading) {
                    SharedHelpers.SignUpForm(
                        readOnly = readOnly,
                        colors = colors,
                        inputState = inputState,
                        imeAction =
                            if (showError) {
                                ImeAction.Next
                            } else {
                                ImeAction.Done
                            },
                        labelModifier = labelModifier,
                    )
                } else {
                    // autoFocus is set only when the text is empty, and showError is passed as the
                    // loading flag.
                    InputTextField(
                        enabled = readOnly,
                        text = textValue,
                        autoFocus = textValue.text.isEmpty(),
                        loading = showError,
                        modifier = modifier,
                        imeAction =
                            if (showError) {
                                ImeAction.Next
                            } else {
                                ImeAction.Done
                            },
                    )
                }

                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppTheme.dimensions.small,
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.small),
                )
                // Always uses Done and takes trailingModifier as its focus requester, since it is
                // the last field in the block.
                if (showError) {
                    SecondaryInputField(
                        icons,
                        readOnly,
                        ImeAction.Done,
                        focusRequester = trailingModifier,
                    )
                }

                // Unlike the error line above the block, this one ignores inputState and depends
                // only on errorText.
                AnimatedVisibility(visible = errorText != null) {
                    ErrorText(
                        errorText?.resolve(LocalContext.current.resources) ?: "",
                        Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
