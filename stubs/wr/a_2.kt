// Stand-in for a dependency provider.
package wr

fun interface a_2 {
    fun get(): Any?
}
