// Compose's column arrangement and measure policy under the readable names that the sheet code uses.
package app.ui.compose

import m1.ColumnKt

object Arrangements {
    @JvmField val top: Any = "Top"
}

object ColumnPolicies {
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?) = ColumnKt.a(arrangement, alignment, composer)
}
