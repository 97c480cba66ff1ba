// Stand-in for the bank-link consent pane: its state (i0_2, payload b), payload (e0_2 holding c), and view model (z_2) with its event sinks.
package hm

data class i0_2(val a: Any?, val b: rm.e_2, val c: Any?, val d: rm.e_2?) {
    companion object {
        fun a(s: i0_2, a: Any?, c: Any?, d: rm.e_2?, mask: Int) =
            i0_2(if (mask and 1 != 0) s.a else a, s.b, if (mask and 4 != 0) s.c else c, if (mask and 8 != 0) s.d else d)
    }
}

class e0_2(@JvmField val c: f0_2?)

class f0_2(@JvmField val a: Any?)

class z_2(@JvmField val k: Any) {
    @JvmField val n = y_2()
    @JvmField val launched = ArrayList<f0_2>()

    companion object {
        @JvmField val v = "consent"

        fun k(model: z_2, payload: f0_2) { model.launched.add(payload) }
    }
}

class y_2 {
    @JvmField val events = ArrayList<Any?>()

    fun a(url: Any?, event: Any?) { events.add(listOf(url, event)) }
}
