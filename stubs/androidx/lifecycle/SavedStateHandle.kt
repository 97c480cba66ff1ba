// Stand-in for the lifecycle library's saved-state handle: a map of keys to values.
package androidx.lifecycle

class SavedStateHandle(initialState: Map<String, Any?>) {
    @JvmField val values = LinkedHashMap(initialState)

    constructor() : this(emptyMap())

    fun keys(): Set<String> = values.keys

    operator fun get(key: String) = values[key]

    operator fun set(key: String, value: Any?) { values[key] = value }
}
