package app.theme

import androidx.compose.runtime.ComposerImpl
import androidx.compose.material.ColorsLocal

/** The theme in effect: Material's colours, read from their composition local. */
object Themes {
    fun current(composer: Any?) = Theme((composer as ComposerImpl).consume(ColorsLocal.LocalColors) as androidx.compose.material.Colors)
}

class Theme(val colors: androidx.compose.material.Colors)
