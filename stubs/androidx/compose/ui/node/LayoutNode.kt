// Stand-in for Compose's layout node: its density.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class LayoutNode {
    @JvmField var density: Density? = null

    fun setDensity(d: Density) { density = d }
}
