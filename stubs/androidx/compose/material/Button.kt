// Stand-in for Material's Button, which records what it is given and runs its content, and its colours and elevation.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class ButtonColors(val background: Color, val content: Color, val disabledBackground: Color, val disabledContent: Color)

class ButtonElevation

object ButtonDefaults {
    private val elevation = ButtonElevation()

    /**
     * Defaults here are fixed, and the disabled ones come from the given colours; Material takes
     * primary, onSurface and surface from the theme instead.
     */
    fun buttonColors(
        backgroundColor: Color = Color(0xFF000000),
        contentColor: Color = Color(0xFFFFFFFF),
        disabledBackgroundColor: Color = backgroundColor.copy(alpha = 0.12f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ) = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    fun elevation() = elevation
}

fun Button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, elevation: ButtonElevation, shape: Any, colors: ButtonColors, contentPadding: PaddingValues, content: RowScope.() -> Unit) {
    currentComposer.record("Button", onClick, modifier, enabled, elevation, shape, colors, contentPadding)
    RowScope.content()
}
