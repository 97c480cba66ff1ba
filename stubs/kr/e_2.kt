// Stand-in for Compose's focus helper: clears focus.
package kr

object e_2 {
    fun b(m: n2.e_2) = m.a(false)
}
