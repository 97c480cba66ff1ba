// Stand-in for Compose's layout node (its density) and its owner's snapshot observer, which records what it observes and runs the block.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class a_2 {
    @JvmField var density: Density? = null

    fun Y(d: Density) { density = d }
}

class OwnerSnapshotObserver {
    @JvmField val observed = ArrayList<Any?>()

    fun a(target: Any, onChanged: (Any?) -> Any?, block: () -> Unit) {
        observed.add(target)
        block()
    }
}
