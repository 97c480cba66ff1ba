// Stand-in for the lifecycle library's saved-state handle: a map of keys to values; createSavedStateHandle makes one over the creation extras' default arguments.
package androidx.lifecycle

import extras.ViewModelExtras
import keys.ExtrasKeys

class SavedStateHandle(initialState: Map<String, Any?>) {
    @JvmField val values = LinkedHashMap(initialState)

    constructor() : this(emptyMap())

    fun keys(): Set<String> = values.keys

    operator fun get(key: String) = values[key]

    operator fun set(key: String, value: Any?) { values[key] = value }
}

@Suppress("UNCHECKED_CAST")
fun ViewModelExtras.createSavedStateHandle() = SavedStateHandle(get(ExtrasKeys.DEFAULT_ARGS) as Map<String, Any?>)
