package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction

/** The colours that an input draws its text and background in. */
data class ColorSet(val content: Color, val background: Color)

/** The text that a field holds. */
data class TextValue(val text: String)

/** The field that follows the main one when more is asked for. */
@Composable
fun SecondaryInputField(colors: ColorSet, enabled: Boolean, imeAction: ImeAction, focusRequester: FocusRequester) =
    currentComposer.record("SecondaryInputField", colors, enabled, imeAction, focusRequester)
