// Stand-in for Compose lambdas under an obfuscated name: kind 9 places a badge on its anchor, kind 1 is an effect that removes key from list on dispose.
package f

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable

class BadgeOrRemoveEffect(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 9) badge(p1 as PlacementScope) else object : DisposableEffectResult {
        override fun dispose() { (a as MutableList<*>).remove(b) }
    }

    /** The anchor [c] at the origin and the badge [a] centred on its top-right corner. */
    private fun badge(s: PlacementScope) {
        val anchor = c as Placeable
        val badge = a as Placeable
        PlacementScope.place(s, anchor, 0L)
        PlacementScope.place(s, badge, IntOffset.pack(anchor.width - badge.width / 2, -badge.height / 2))
    }
}
