/*
 * Holds one divider colour and one small dimension, created once and shared.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours and sizes. */
object AppTheme {
    class Colors(val divider: Color)

    class Dimensions(val small: Float)

    val colors = Colors(divider = Color(0xFFDDDDDD))
    val dimensions = Dimensions(small = 1f)
}
