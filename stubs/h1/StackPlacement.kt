// Stand-in for Compose's placement blocks: StackPlacement kind 1 stacks its placeables down, other kinds place them at the origin.
package h1

import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable

class StackPlacement(@JvmField val kind: Int, @JvmField val a: List<Placeable>) : (PlacementScope) -> Any? {
    override fun invoke(s: PlacementScope): Any? {
        var y = 0
        for (p in a) { PlacementScope.place(s, p, IntOffset.pack(0, y)); if (kind == 1) y += p.height }
        return Unit
    }
}

class SinglePlacement(@JvmField val kind: Int, @JvmField val a: Placeable) : (PlacementScope) -> Any? {
    override fun invoke(s: PlacementScope): Any? = PlacementScope.place(s, a, 0L)
}

/** A title at y = [first] and a text at y = [textTop], both at x = 0. */
class TitleAndTextPlacement(@JvmField val title: Placeable?, @JvmField val first: Int, @JvmField val text: Placeable?, @JvmField val textTop: Int) : (PlacementScope) -> Any? {
    override fun invoke(s: PlacementScope): Any? {
        title?.let { PlacementScope.place(s, it, IntOffset.pack(0, first)) }
        text?.let { PlacementScope.place(s, it, IntOffset.pack(0, textTop)) }
        return Unit
    }
}

interface AnimatedVisibilityScope
