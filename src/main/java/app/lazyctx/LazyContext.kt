package app.lazyctx

import app.components.Components
import app.storage.LockedStorage

/** What lazily resolved Java classes share: the resolver's [components] and its storage. */
class LazyContext(val components: Components, private val lockedStorage: LockedStorage) {
    fun storage() = lockedStorage
}
