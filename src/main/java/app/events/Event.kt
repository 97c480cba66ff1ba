package app.events

/** A user or screen event that a sink receives. */
data class Event(val name: String)
