/*
 * Default button palette: 6 dp, and 12 dp padding on all sides.
 */
package app.ui.indicator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import pe.ButtonPalette

val DefaultButtonPalette = ButtonPalette(6.dp, PaddingValues(12.dp))
