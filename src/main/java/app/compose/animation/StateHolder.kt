package app.compose.animation

import androidx.compose.ui.unit.IntOffset

/**
 * Slide state of an animated item: its animation, the spec it runs with, and the offset that each
 * target state gives for the item's full size.
 */
class StateHolder(
    @JvmField val animation: i1.n1_2,
    @JvmField val spec: Any?,
    @JvmField val offsetOf: Function2<Any?, Long, IntOffset>,
)
