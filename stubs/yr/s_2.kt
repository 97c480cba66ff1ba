// Stand-in for the Kotlin collection helper addAll.
package yr

object s_2 {
    @JvmStatic fun N2(items: Iterable<*>, target: MutableCollection<Any?>) = target.addAll(items)
}
