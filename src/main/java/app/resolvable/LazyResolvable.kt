package app.resolvable

/** Something resolved only when first needed. */
interface LazyResolvable {
    fun ensureResolved()
}
