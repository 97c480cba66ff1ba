// Stand-in for the payments SDK's sheet flow: its current screen flow (x) and whether the wallet comes first (h); a flow showing a screen (ScreenSheetFlow, screen in b, its event sink in a), the saved-methods screen (SheetScreen); s draws a row item; and a button update (SheetUpdate: shown in a, label and enabled in b).
package so

import cv.CompiledFlow

open class SheetFlow(@JvmField val screens: CompiledFlow<Any?>, @JvmField val walletFirst: Boolean) {
    fun x(): CompiledFlow<Any?> = screens

    fun h(): Boolean = walletFirst

    /** Draws a row item with the modifier: records what it is given. */
    fun s(modifier: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("SheetFlow.s", modifier)
}

class ScreenSheetFlow(@JvmField val b: Any?, screens: CompiledFlow<Any?>, walletFirst: Boolean, @JvmField val a: Any? = null) : SheetFlow(screens, walletFirst)

class SheetScreen

class SheetUpdate(@JvmField val a: Boolean, @JvmField val b: Update?) {
    class Update(@JvmField val a: Any?, @JvmField val b: Boolean?)
}
