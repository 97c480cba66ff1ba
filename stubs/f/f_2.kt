// Stand-in for Compose lambdas under an obfuscated name: kind 9 places a badge on its anchor, kind 1 is an effect that removes key from list on dispose.
package f

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.unit.IntOffset
import c3.w0_2
import c3.x0_2

class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 9) badge(p1 as w0_2) else object : DisposableEffectResult {
        override fun dispose() { (a as MutableList<*>).remove(b) }
    }

    /** The anchor [c] at the origin and the badge [a] centred on its top-right corner. */
    private fun badge(s: w0_2) {
        val anchor = c as x0_2
        val badge = a as x0_2
        w0_2.h(s, anchor, 0L)
        w0_2.h(s, badge, IntOffset.pack(anchor.a - badge.a / 2, -badge.b / 2))
    }
}
