// Stand-in for the Kotlin runtime's empty list and the array helper asList (p_2.w2).
package yr

object v_2 {
    @JvmField val a: List<Any?> = emptyList()
}

object p_2 {
    @JvmStatic fun <T> w2(items: Array<T>): List<T> = items.asList()
}
