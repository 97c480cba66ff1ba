// Stand-in for the reflection library's Java resolution context.
package resolving

import descriptors.ModuleDesc
import lazyresolve.ResolverComponents
import storage.StorageHandle

class ResolverContext(val components: ResolverComponents, private val module: ModuleDesc, private val storage: StorageHandle) {
    fun module() = module
    fun storageManager() = storage
}
