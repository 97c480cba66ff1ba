// Stand-in for Compose's semantics configuration: keeps each property set on it.
package j3

class j_2 : u_2 {
    @JvmField val map = LinkedHashMap<Any, Any?>()
    fun g(key: Any, value: Any?) { map[key] = value }
    override fun <T> set(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) { map[key] = value }
}
