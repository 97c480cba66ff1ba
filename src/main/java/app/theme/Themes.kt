package app.theme

import androidx.compose.runtime.ComposerImpl

/** The theme in effect: Material's colours, read from their composition local. */
object Themes {
    fun current(composer: Any?) = Theme((composer as ComposerImpl).consume(v1.n0_2.a) as v1.m0_2)
}

class Theme(val colors: v1.m0_2)
