// Stand-in for Compose's Animatable (its state starts at the initial value; c() reads it, d snaps it, e animates to a target by jumping there) and its empty placement.
package i1

import androidx.compose.ui.layout.PlacementScope

class Animatable(initial: Any?, @JvmField val converter: Any?, @JvmField val threshold: Any?, mask: Int) {
    @JvmField val c = androidx.compose.runtime.mutableStateOf(initial)

    fun c(): Any? = c.value

    fun d(value: Any?) { c.value = value }

    fun e(target: Any?) { c.value = target }
}

object EmptyPlacement {
    @JvmField val block: (PlacementScope) -> Any? = { }
}
