// Stand-in for Compose's notification block of an observer (kind 11 sends its pending notifications, clearing them).
package i1

import i2.SnapshotStateObserver

class NotificationBlock(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() { (a as SnapshotStateObserver).b.set(null) }
}
