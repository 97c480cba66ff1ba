// Stand-in for a UI-kit value, passed on as a type, and a state that holds one (n_2).
package gm

class k_2

data class n_2(val a: Any?, val b: k_2?, val c: Any?) {
    companion object {
        fun a(s: n_2, b: k_2?, c: Any?, mask: Int) = n_2(s.a, if (mask and 2 != 0) s.b else b, if (mask and 4 != 0) s.c else c)
    }
}
