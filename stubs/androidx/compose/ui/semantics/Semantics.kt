// Stand-in for Compose's semantics: keys and a receiver that holds what is set under them.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String) {
    fun a(r: SemanticsPropertyReceiver, property: Any?, value: T) { r[this] = value }
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsConfiguration : SemanticsPropertyReceiver {
    @JvmField val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key] = value }
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = props[key] as T?
}
