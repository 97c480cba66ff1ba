// Stand-in for the Kotlin standard library's collection helpers as the compiled code calls them.
package collectionutil

class IndexedItem(val index: Int, val value: Any?)

object ArrayOps {
    @JvmStatic
    fun singleOrNullOf(items: Array<*>) = items.singleOrNull()
}

object CollectionOps {
    @JvmStatic
    fun firstOrNullOf(items: List<*>) = items.firstOrNull()

    @JvmStatic
    fun <T> toListOf(items: Iterable<T>) = items.toList()

    /**
     * Copies eagerly; the standard withIndex is a lazy view that sees later changes to items.
     */
    @JvmStatic
    fun withIndexOf(items: Iterable<*>): Iterable<IndexedItem> = items.mapIndexed { i, v -> IndexedItem(i, v) }

    @JvmStatic
    fun <T> plusOf(items: Iterable<T>, item: T) = items + item
}

object SizeOps {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
