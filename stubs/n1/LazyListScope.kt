// Stand-in for Compose's lazy list scope: the item contents added to it.
package n1

class LazyListScope {
    @JvmField val items = ArrayList<Any?>()
}
