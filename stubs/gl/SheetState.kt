// Stand-in for the bank-link sheet's state: a busy flag, manifest, session (c, with its URL H0), web status and view effect (OpenAuthFlowEffect or FinishEffect).
package gl

import km.SheetValue

data class SheetState(val a: Boolean, val b: Any?, val c: y_2?, val d: WebStatus?, val e: Any?) {
    companion object {
        /** A set bit of [mask] keeps that field; the session is always kept. */
        fun a(s: SheetState, a: Boolean, b: Any?, d: WebStatus?, e: Any?, mask: Int) = SheetState(
            if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b, s.c,
            if (mask and 8 != 0) s.d else d, if (mask and 16 != 0) s.e else e
        )
    }
}

class y_2(@JvmField val H0: String)

enum class WebStatus { UNINITIALIZED, INTERMEDIATE_DEEPLINK }

data class OpenAuthFlowEffect(val a: SheetValue, val b: Any?)

data class FinishEffect(val a: String)
