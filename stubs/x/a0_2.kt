// Stand-in for an enum's ordinal by its 1-based constant number.
package x

object a0_2 {
    fun g(n: Int) = n - 1
}
