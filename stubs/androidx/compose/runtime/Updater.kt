// Stand-in for Compose's node updater: sets a value on the node being composed.
package androidx.compose.runtime

object Updater {
    fun set(c: Any?, value: Any?, setter: (MutableMap<String, Any?>, Any?) -> Unit) = setter((c as ComposerImpl).nodes.last(), value)
}
