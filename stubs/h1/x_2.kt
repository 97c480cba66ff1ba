// Stand-in for Compose's placement blocks: x_2 kind 1 stacks its placeables down, other kinds place them at the origin.
package h1

import androidx.compose.ui.unit.IntOffset
import c3.w0_2
import c3.x0_2

class x_2(@JvmField val kind: Int, @JvmField val a: List<x0_2>) : (w0_2) -> Any? {
    override fun invoke(s: w0_2): Any? {
        var y = 0
        for (p in a) { w0_2.h(s, p, IntOffset.pack(0, y)); if (kind == 1) y += p.b }
        return Unit
    }
}

class f1_2(@JvmField val kind: Int, @JvmField val a: x0_2) : (w0_2) -> Any? {
    override fun invoke(s: w0_2): Any? = w0_2.h(s, a, 0L)
}

/** A title at y = [first] and a text at y = [textTop], both at x = 0. */
class p_2(@JvmField val title: x0_2?, @JvmField val first: Int, @JvmField val text: x0_2?, @JvmField val textTop: Int) : (w0_2) -> Any? {
    override fun invoke(s: w0_2): Any? {
        title?.let { w0_2.h(s, it, IntOffset.pack(0, first)) }
        text?.let { w0_2.h(s, it, IntOffset.pack(0, textTop)) }
        return Unit
    }
}

interface e0_2
