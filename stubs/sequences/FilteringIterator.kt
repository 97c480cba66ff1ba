// Stand-in for the Kotlin standard library's filtering sequence iterator.
package sequences

/**
 * Keeps only matching items; the standard library's filtering sequence can also drop them instead.
 */
class FilteringIterator<T>(private val source: Iterator<T>, private val predicate: (T) -> Boolean) : Iterator<T> {
    private var ready = false
    private var nextItem: T? = null

    override fun hasNext(): Boolean {
        while (!ready && source.hasNext()) {
            val item = source.next()
            if (predicate(item)) {
                nextItem = item
                ready = true
            }
        }
        return ready
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        @Suppress("UNCHECKED_CAST")
        return nextItem as T
    }
}
