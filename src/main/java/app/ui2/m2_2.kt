package app.ui2

/**
 * Dropdown menu constants: a is the menu's vertical margin in dp.
 */
object m2_2 {
    @JvmField val a = 48
}
