// Stand-in for Compose's scroll and gesture parts: the scroll container that brings a rect into view, and gesture blocks.
package k1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import j1.FlingCheck
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

class ScrollContainer(@JvmField val l: Long) {
    /** The offset by which the container scrolls so that [rect] shows within [size]. */
    fun calculateScrollDistance(size: Long, rect: Rect) = Offset.pack(
        distance(rect.left, rect.right, (size shr 32).toFloat()), distance(rect.top, rect.bottom, size.toInt().toFloat())
    )

    private fun distance(lead: Float, trail: Float, size: Float) = when {
        lead >= 0 && trail <= size || lead < 0 && trail > size -> 0f
        abs(lead) < abs(trail - size) -> lead
        else -> trail - size
    }
}

/** A tap gesture loop: it waits for pointer events, which the stand-in never sends. */
class TapGestureLoop(@JvmField val scope: Any?, @JvmField val onPress: Any?, @JvmField val onTap: Any?, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = COROUTINE_SUSPENDED
}

class a1_2(@JvmField val scope: Any?)

/** A scroll state: whether it settled, whether it is dragged, and its fling check. */
class w1(@JvmField val d: Settled, @JvmField val g: androidx.compose.runtime.State<*>, @JvmField val f: FlingCheck?) {
    class Settled(@JvmField val value: Boolean) {
        fun b() = value
    }
}
