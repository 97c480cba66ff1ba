// Stand-in for a UI-kit value, passed on as a type, and a state that holds one (UiValueState).
package gm

class UiValue

data class UiValueState(val a: Any?, val b: UiValue?, val c: Any?) {
    companion object {
        fun a(s: UiValueState, b: UiValue?, c: Any?, mask: Int) = UiValueState(s.a, if (mask and 2 != 0) s.b else b, if (mask and 4 != 0) s.c else c)
    }
}
