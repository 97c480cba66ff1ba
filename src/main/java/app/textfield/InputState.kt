package app.textfield

import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/** Where a text field stands: focused, or unfocused with or without text. */
enum class InputState { Focused, UnfocusedEmpty, UnfocusedNotEmpty }

/** How the label and placeholder animate between input states. */
object TextFieldTransitionSpecs {
    val placeholderOpacity = tween<Float>(150)
    val labelTextStyleColor = tween<Color>(150)
}
