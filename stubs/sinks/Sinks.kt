// Stand-in for the UI library's event sink: events sent to it queue in order.
package sinks

open class Event

class HandlerEvent(val handler: Any?) : Event()

class Sink {
    val sent = ArrayList<Event>()

    fun send(event: Event) {
        sent += event
    }
}
