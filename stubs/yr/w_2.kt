// Stand-in for the Kotlin runtime's empty map and map builder.
package yr

object w_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}

object c0_2 {
    fun w1(vararg pairs: xr.i_2): Map<Any?, Any?> = pairs.associate { it.a to it.b }
}
