package app.theme

/** The theme in effect: Material's colours, read from their composition local. */
object Themes {
    fun current(composer: Any?) = Theme((composer as z1.z_2).l(v1.n0_2.a) as v1.m0_2)
}

class Theme(val colors: v1.m0_2)
