// Stand-in for the bank-link sheet's state: a busy flag, manifest, session (c, with its URL H0), web status and view effect (w_2 or x_2).
package gl

data class v_2(val a: Boolean, val b: Any?, val c: y_2?, val d: u_2?, val e: Any?) {
    companion object {
        /** A set bit of [mask] keeps that field; the session is always kept. */
        fun a(s: v_2, a: Boolean, b: Any?, d: u_2?, e: Any?, mask: Int) = v_2(
            if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b, s.c,
            if (mask and 8 != 0) s.d else d, if (mask and 16 != 0) s.e else e
        )
    }
}

class y_2(@JvmField val H0: String)

enum class u_2 { UNINITIALIZED, INTERMEDIATE_DEEPLINK }

data class w_2(val a: km.h_2, val b: Any?)

data class x_2(val a: String)
