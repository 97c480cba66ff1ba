// Stand-in for Compose's semantics configuration: keeps each property set on it.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsConfiguration : SemanticsPropertyReceiver {
    @JvmField val map = LinkedHashMap<Any, Any?>()
    fun put(key: Any, value: Any?) { map[key] = value }
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { map[key] = value }
}
