// Stand-in for the collection helper firstOrNull.
package collections

object CollectionUtils {
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}
