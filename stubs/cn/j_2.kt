// Stand-in for a mapper of a provider's state to a result.
package cn

fun interface j_2 {
    fun b(state: fn.b_2): Any?
}
