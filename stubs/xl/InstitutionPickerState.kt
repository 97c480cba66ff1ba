// Stand-in for the bank-link institution picker state: its query (b) and search result (e).
package xl

import rm.Async

data class InstitutionPickerState(val a: Any?, val b: String?, val c: Any?, val d: Any?, val e: Async?) {
    companion object {
        fun a(s: InstitutionPickerState, b: String?, c: Any?, d: Any?, e: Async?, mask: Int) = InstitutionPickerState(
            s.a, if (mask and 2 != 0) s.b else b, if (mask and 4 != 0) s.c else c, if (mask and 8 != 0) s.d else d, if (mask and 16 != 0) s.e else e
        )
    }
}
