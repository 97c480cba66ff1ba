// Stand-in for the bank-link consent pane: its state (ConsentState, payload b), payload (ConsentPayload holding c), and view model (ConsentViewModel) with its event sinks.
package hm

import rm.Async

data class ConsentState(val a: Any?, val b: Async, val c: Any?, val d: Async?) {
    companion object {
        fun a(s: ConsentState, a: Any?, c: Any?, d: Async?, mask: Int) =
            ConsentState(if (mask and 1 != 0) s.a else a, s.b, if (mask and 4 != 0) s.c else c, if (mask and 8 != 0) s.d else d)
    }
}

class ConsentPayload(@JvmField val c: f0_2?)

class f0_2(@JvmField val a: Any?)

class ConsentViewModel(@JvmField val k: Any) {
    @JvmField val n = y_2()
    @JvmField val launched = ArrayList<f0_2>()

    companion object {
        @JvmField val v = "consent"

        fun k(model: ConsentViewModel, payload: f0_2) { model.launched.add(payload) }
    }
}

class y_2 {
    @JvmField val events = ArrayList<Any?>()

    fun a(url: Any?, event: Any?) { events.add(listOf(url, event)) }
}
