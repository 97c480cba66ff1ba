package app.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import app.input.TextValue

@Composable
fun ErrorText(text: String, modifier: Modifier) = currentComposer.record("ErrorText", text, modifier)

/** A text field; it asks for focus when autoFocus is set, and shows a progress mark while loading. */
@Composable
fun InputTextField(
    enabled: Boolean,
    text: TextValue,
    loading: Boolean,
    modifier: FocusRequester,
    imeAction: ImeAction,
    label: (@Composable () -> Unit)? = null,
    autoFocus: Boolean = false,
) {
    currentComposer.record("InputTextField", enabled, text, loading, imeAction)
    if (autoFocus) modifier.requestFocus()
    label?.invoke()
}
