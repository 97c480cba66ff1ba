// Stand-in for an enum's ordinal by its 1-based constant number.
package x

object EnumOrdinals {
    fun g(n: Int) = n - 1
}
