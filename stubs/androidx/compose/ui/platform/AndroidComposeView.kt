// Stand-in for Compose's Android view: its recomposer, snapshot observer and its cached system-properties lookup.
package androidx.compose.ui.platform

class AndroidComposeView {
    @JvmField val p0 = androidx.compose.runtime.Recomposer()
    val snapshotObserver = androidx.compose.ui.node.OwnerSnapshotObserver()

    companion object {
        @JvmField
        var t1: Class<*>? = null

        @JvmField
        var u1: java.lang.reflect.Method? = null
    }
}
