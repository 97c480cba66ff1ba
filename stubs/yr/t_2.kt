// Stand-in for the Kotlin collection helpers: firstOrNull and toList.
package yr

object t_2 {
    @JvmStatic fun i3(items: Iterable<*>, item: Any?) = items.indexOf(item)
    @JvmStatic fun g3(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun <T> H3(items: Iterable<T>): List<T> = items.toList()
}
