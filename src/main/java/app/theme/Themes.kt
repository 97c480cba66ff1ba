package app.theme

import androidx.compose.runtime.ComposerImpl
import v1.ColorsLocal

/** The theme in effect: Material's colours, read from their composition local. */
object Themes {
    fun current(composer: Any?) = Theme((composer as ComposerImpl).consume(ColorsLocal.LocalColors) as v1.Colors)
}

class Theme(val colors: v1.Colors)
