// Stand-in for the payment UI's button style: its colours and elevation.
package qs

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable

abstract class IndicatorStyle {
    @Composable
    open fun colors() = ButtonDefaults.buttonColors()

    @Composable
    open fun elevation() = ButtonDefaults.elevation()
}
