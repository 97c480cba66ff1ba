// Stand-in for the Kotlin map helper toMap.
package yr

object c0_2 {
    @JvmStatic fun E1(pairs: Iterable<*>): Map<Any?, Any?> = pairs.associate { it as Pair<*, *> }
}
