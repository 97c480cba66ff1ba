/*
 * Shared text field sizes: a 48 by 48 minimum-size modifier, two spacing values, and constraints
 * that are zero on every bound.
 */
package ui.textfield

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object FieldDefaults {
    @JvmField
    val DefaultPadding: Modifier = SizeKt.defaultMinSize(Modifier, 48f, 48f)

    @JvmField
    val SmallSpacing = 16f

    @JvmField
    val IconSpacing = 12f

    @JvmField
    val ZeroConstraints = Constraints.of(0, 0, 0, 0)
}
