// Stand-in for a dependency provider.
package wr

fun interface Provider {
    fun get(): Any?
}
