// Stand-in for the bank-link analytics: a tracker (AnalyticsTracker) and its click (ClickEvent) and pane (PaneEvent) events.
package hl

class AnalyticsTracker {
    @JvmField val events = ArrayList<Any?>()

    fun b(event: Any?) { events.add(event) }
}

data class ClickEvent(val a: java.util.Date)

data class PaneEvent(val a: String)
