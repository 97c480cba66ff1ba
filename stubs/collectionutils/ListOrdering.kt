// Stand-in for sortedWith.
package collectionutils

object ListOrdering {
    @JvmStatic fun sort(comparator: Comparator<Any?>, list: List<*>): List<Any?> = list.sortedWith(comparator)
}
