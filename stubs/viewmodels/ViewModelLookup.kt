// Stand-in for a view-model provider: the owner's store keeps one model per key, made by the factory when absent.
package viewmodels

import androidx.lifecycle.ViewModelStoreOwnerImpl
import androidx.lifecycle.x1

class ViewModelLookup(private val owner: x1, private val factory: ViewModelStoreOwnerImpl) {
    fun fetch(type: Class<*>, key: String): Any = owner.store.getOrPut(key) { factory.create(type) }
}
