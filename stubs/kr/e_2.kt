// Stand-in for Compose's focus helper (b clears focus) and lazy list item (c adds its content).
package kr

object e_2 {
    fun b(m: n2.e_2) = m.a(false)
    fun c(scope: n1.y_2, key: Any?, content: Any?, mask: Int) { scope.items.add(content) }
}
