// Stand-in for the bank-link analytics: a tracker (f0_2) and its click (e_2) and pane (v_2) events.
package hl

class f0_2 {
    @JvmField val events = ArrayList<Any?>()

    fun b(event: Any?) { events.add(event) }
}

data class e_2(val a: java.util.Date)

data class v_2(val a: String)
