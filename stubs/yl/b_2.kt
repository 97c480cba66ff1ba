// Stand-in for composable content values and content lambdas of the account screens, held as given.
package yl

object b_2 {
    @JvmField val b = Any()
}

/** The account list's state: its title (k) and its accounts (c). */
class m_2(@JvmField val k: String?, @JvmField val c: List<Any?>)

class d_2(@JvmField val state: Any?, @JvmField val kind: Int)
