// Stand-in for the Kotlin map helpers toMap, mapOf and plus.
package yr

object c0_2 {
    @JvmStatic fun E1(pairs: Iterable<*>): Map<Any?, Any?> = pairs.associate { it as Pair<*, *> }
    fun z1(a: Map<*, *>, b: Map<*, *>): Map<Any?, Any?> = a + b
    fun w1(vararg pairs: xr.i_2): Map<Any?, Any?> = pairs.associate { it.a to it.b }
}
