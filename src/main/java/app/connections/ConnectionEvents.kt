/*
 * Events of the connections form: a clear, a new primary or secondary value, or a state change
 * whose fields may each be null.
 */
package app.connections

/** What the connections form reports. */
sealed interface ConnectionEvent

object ConnectionCleared : ConnectionEvent

class PrimaryUpdate(val value: Any?) : ConnectionEvent

class SecondaryUpdate(val value: Any?) : ConnectionEvent

class StateUpdate(val change: StateChange?) : ConnectionEvent

class StateChange(val id: Any?, val enabledOverride: Boolean?, val primary: Any?, val secondary: Any?, val error: Throwable?)
