// Stand-in for Compose's empty placement block.
package l3

import androidx.compose.ui.layout.PlacementScope

object v_2 {
    @JvmField val s0: (PlacementScope) -> Any? = { }
}
