// Stand-in for Compose's snapshot (Snapshot) and snapshot state observer (SnapshotStateObserver): b holds the pending changes, a runs the notification block; a(observer) tells whether changes are pending.
package i2

import java.util.concurrent.atomic.AtomicReference

class Snapshot

class SnapshotStateObserver(@JvmField val a: (() -> Unit) -> Any?) {
    @JvmField val b = AtomicReference<Any?>()

    companion object {
        fun a(o: SnapshotStateObserver) = o.b.get() != null
    }
}
