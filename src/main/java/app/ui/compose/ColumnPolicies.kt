// Compose's column arrangement and measure policy under the readable names that the sheet code uses.
package app.ui.compose

object Arrangements {
    @JvmField val top: Any = "Top"
}

object ColumnPolicies {
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?) = m1.x_2.a(arrangement, alignment, composer)
}
