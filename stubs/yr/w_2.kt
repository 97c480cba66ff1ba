// Stand-in for the Kotlin runtime's empty map.
package yr

object w_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
