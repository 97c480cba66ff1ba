// Stand-in for Compose's lazy list scope: the item contents added to it.
package n1

class y_2 {
    @JvmField val items = ArrayList<Any?>()
}
