package app.compose.animation

import androidx.compose.ui.unit.IntOffset
import i1.Transition

/**
 * Slide state of an animated item: its animation, the spec it runs with, and the offset that each
 * target state gives for the item's full size.
 */
class StateHolder(
    @JvmField val animation: Transition,
    @JvmField val spec: Any?,
    @JvmField val offsetOf: Function2<Any?, Long, IntOffset>,
)
