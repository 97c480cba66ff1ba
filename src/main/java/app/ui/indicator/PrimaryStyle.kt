/*
 * Defines the primary style as a singleton. Its enabled and disabled colours are read from
 * c0_2.m1(), and the disabled content colour is cut to 40% alpha. Elevation is the Material
 * default, the hash is a fixed constant and the text form is "Primary".
 */
package app.ui.indicator

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.c0_2
import qs.IndicatorStyle

public object PrimaryStyle : IndicatorStyle() {

    @Composable
    override fun colors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = c0_2.m1().buttonBackground,
        contentColor = c0_2.m1().gradientEnd,
        disabledBackgroundColor = c0_2.m1().buttonBackground,
        disabledContentColor = c0_2.m1().gradientEnd.copy(alpha = 0.4f)
    )

    @Composable
    override fun elevation(): ButtonElevation = ButtonDefaults.elevation()

    /**
     * Equality holds for any PrimaryStyle instance, and the brush selection in PrimaryButton
     * depends on this when it matches styles.
     */
    override fun equals(other: Any?): Boolean = this === other || other is PrimaryStyle

    override fun hashCode(): Int = -1748817615

    override fun toString(): String = "Primary"

}
