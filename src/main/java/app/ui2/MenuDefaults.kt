package app.ui2

/**
 * Dropdown menu constants: the menu's vertical margin in dp.
 */
object MenuDefaults {
    @JvmField val MenuVerticalMargin = 48
}
