package app.sink

import app.events.Event

/** Where events go. */
interface Sink

/** The sink that keeps each event with the state it happened in, in order. */
class DefaultSink : Sink {
    val events = ArrayList<EventPair>()

    fun send(pair: EventPair) {
        events.add(pair)
    }
}

/** An event and the state it happened in. */
data class EventPair(val event: Event, val state: Any?)

/** A screen's state at one moment. */
class Snapshot(val state: Any?)
