// Stand-in for the Kotlin runtime's null-safe equality.
package co

object b_2 {
    fun u(a: Any?, b: Any?) = a == b
}
