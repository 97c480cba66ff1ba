// Stand-in for the Kotlin collection helpers: plus, firstOrNull and toList.
package yr

object t_2 {
    @JvmStatic fun <T> t3(a: Collection<T>, b: Iterable<T>) = a + b
    @JvmStatic fun g3(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun <T> H3(items: Iterable<T>): List<T> = items.toList()
}
