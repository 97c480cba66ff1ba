// Stand-in for Compose's snapshot system: counts the apply notifications that it is asked to send.
package androidx.compose.runtime.snapshots

object Snapshot {
    @JvmField var applyNotifications = 0

    fun sendApplyNotifications() { applyNotifications++ }
}
