// Stand-in for Compose's semantics configuration: keeps each property set on it.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey

class j_2 : u_2 {
    @JvmField val map = LinkedHashMap<Any, Any?>()
    fun g(key: Any, value: Any?) { map[key] = value }
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { map[key] = value }
}
