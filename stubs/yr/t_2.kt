// Stand-in for the Kotlin collection helpers: plus, firstOrNull, toList, filterNotNull, lastOrNull and joinToString.
package yr

object t_2 {
    @JvmStatic fun <T> t3(a: Collection<T>, b: Iterable<T>) = a + b
    @JvmStatic fun i3(items: Iterable<*>, item: Any?) = items.indexOf(item)
    @JvmStatic fun g3(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun <T> H3(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic fun c3(items: Iterable<*>): List<Any> = items.filterNotNull()
    @JvmStatic fun o3(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun l3(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
