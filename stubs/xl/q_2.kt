// Stand-in for the bank-link institution picker state: its query (b) and search result (e).
package xl

data class q_2(val a: Any?, val b: String?, val c: Any?, val d: Any?, val e: rm.e_2?) {
    companion object {
        fun a(s: q_2, b: String?, c: Any?, d: Any?, e: rm.e_2?, mask: Int) = q_2(
            s.a, if (mask and 2 != 0) s.b else b, if (mask and 4 != 0) s.c else c, if (mask and 8 != 0) s.d else d, if (mask and 16 != 0) s.e else e
        )
    }
}
