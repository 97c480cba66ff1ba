// Stand-in for the Kotlin iterable helpers: the size or a default, and flatten.
package yr

object q_2 {
    @JvmStatic fun I2(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
    @JvmStatic fun J2(items: Iterable<*>): List<Any?> = items.flatMap { it as Iterable<*> }
}
