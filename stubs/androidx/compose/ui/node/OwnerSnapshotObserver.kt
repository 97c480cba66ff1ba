// Stand-in for Compose's owner snapshot observer: records what it observes and runs the block.
package androidx.compose.ui.node

class OwnerSnapshotObserver {
    @JvmField val observed = ArrayList<Any?>()

    fun observeReads(target: Any, onChanged: (Any?) -> Any?, block: () -> Unit) {
        observed.add(target)
        block()
    }
}
