// Stand-in for Compose's node updater: sets a value on the node being composed.
package androidx.compose.runtime

object Updater {
    fun set(c: Any?, value: Any?, setter: (MutableMap<String, Any?>, Any?) -> Unit) = setter((c as z1.z_2).nodes.last(), value)
}
