// Stand-in for the app-events SDK's logger: keeps the logged events in memory.
package appevents

import android.os.Bundle

/**
 * Events stay in one shared in-memory list rather than being queued for upload to a server as the
 * SDK does.
 */
class AppEventLogger(val applicationId: String?, val contextName: String?) {
    class Event(val name: String, val valueToSum: Double?, val parameters: Bundle, val sessionId: String?)

    fun logEvent(name: String, parameters: Bundle) {
        events.add(Event(name, null, parameters, null))
    }

    fun logEventWithValue(name: String, valueToSum: Double, parameters: Bundle, isImplicit: Boolean, sessionId: String?) {
        events.add(Event(name, valueToSum, parameters, sessionId))
    }

    companion object {
        @JvmField
        val events = mutableListOf<Event>()

        @JvmField
        var flushBehavior = EventMode.AUTO

        @JvmStatic
        fun getFlushBehavior(): EventMode = flushBehavior
    }
}
