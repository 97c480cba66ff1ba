// Stand-in for Compose's interactions: hover, focus, press and drag, each end naming the start it ends.
package androidx.compose.foundation.interaction

interface Interaction

object HoverInteraction {
    class Enter : Interaction
    class Exit(@JvmField val enter: Enter) : Interaction
}

object FocusInteraction {
    class Focus : Interaction
    class Unfocus(@JvmField val focus: Focus) : Interaction
}

object PressInteraction {
    class Press : Interaction
    class Release(@JvmField val press: Press) : Interaction
    class Cancel(@JvmField val press: Press) : Interaction
}

object DragInteraction {
    class Start : Interaction
    class Stop(@JvmField val start: Start) : Interaction
    class Cancel(@JvmField val start: Start) : Interaction
}
