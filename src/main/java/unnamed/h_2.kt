package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Intrinsic sizes of a measure policy: each measures the children with only the given side bound
 * and reads the other side of the result.
 */
object h_2 {
    private fun size(p: c3.j0_2, s: e3.v0_2, l: List<c3.i0_2>, c: Long) = p.d(s as? c3.m0_2 ?: c3.m0_2(), l, c)

    @JvmStatic fun m(p: c3.j0_2, s: e3.v0_2, l: List<c3.i0_2>, h: Int) = size(p, s, l, Constraints.of(0, Int.MAX_VALUE, 0, h)).a
    @JvmStatic fun g(p: c3.j0_2, s: e3.v0_2, l: List<c3.i0_2>, h: Int) = m(p, s, l, h)
    @JvmStatic fun i(p: c3.j0_2, s: e3.v0_2, l: List<c3.i0_2>, w: Int) = size(p, s, l, Constraints.of(0, w, 0, Int.MAX_VALUE)).b
    @JvmStatic fun k(p: c3.j0_2, s: e3.v0_2, l: List<c3.i0_2>, w: Int) = i(p, s, l, w)

    /** Throws the failure that a coroutine was resumed with; any other result passes. */
    @JvmStatic fun G(result: Any?) { (result as? Result<*>)?.getOrThrow() }
}
