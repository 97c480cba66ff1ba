package app.ui.indicator

import androidx.compose.material.ripple.RippleTheme
import qs.IndicatorStyle

/**
 * The ripple theme that a primary button of the given style provides to its content.
 */
data class StyleRippleTheme(val style: IndicatorStyle) : RippleTheme
