// Stand-in for a view-model provider: the owner's store keeps one model per key, made by the factory when absent.
package viewmodels

import androidx.lifecycle.l1_2
import androidx.lifecycle.x1

class ViewModelLookup(private val owner: x1, private val factory: l1_2) {
    fun fetch(type: Class<*>, key: String): Any = owner.store.getOrPut(key) { factory.create(type) }
}
