// Stand-in for the payments SDK's sheet flow: its current screen flow (x) and whether the wallet comes first (h); a flow showing a screen (q_2, screen in b, its event sink in a), the saved-methods screen (o_2); s draws a row item; and a button update (b_2: shown in a, label and enabled in b).
package so

open class t_2(@JvmField val screens: cv.h_2<Any?>, @JvmField val walletFirst: Boolean) {
    fun x(): cv.h_2<Any?> = screens

    fun h(): Boolean = walletFirst

    /** Draws a row item with the modifier: records what it is given. */
    fun s(modifier: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("so.t_2.s", modifier)
}

class q_2(@JvmField val b: Any?, screens: cv.h_2<Any?>, walletFirst: Boolean, @JvmField val a: Any? = null) : t_2(screens, walletFirst)

class o_2

class b_2(@JvmField val a: Boolean, @JvmField val b: Update?) {
    class Update(@JvmField val a: Any?, @JvmField val b: Boolean?)
}
