// Stand-in for AndroidX's ViewModelProvider: one view model of each class per owner, made by the factory.
package k

import java.util.WeakHashMap

fun interface Factory {
    fun create(type: Class<*>): Any
}

class ViewModelProvider(private val owner: Any, private val factory: Factory) {
    fun w(type: Class<*>): Any = stores.getOrPut(owner) { HashMap() }.getOrPut(e + ":" + type.name) { factory.create(type) }

    companion object {
        @JvmField val e = "androidx.lifecycle.ViewModelProvider.DefaultKey"
        private val stores = WeakHashMap<Any, HashMap<String, Any>>()
    }
}
