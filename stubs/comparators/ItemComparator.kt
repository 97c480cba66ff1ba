// Stand-in for compareBy: orders by the selector's key.
package comparators

class ItemComparator(@JvmField val kind: Int, @JvmField val selector: (Any?) -> Comparable<*>?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = compareValues(selector(a), selector(b))
}
