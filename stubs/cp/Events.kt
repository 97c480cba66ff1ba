// Stand-in for the payments SDK's event sinks, the events that they take, and a state that may carry a callback.
package cp

fun interface EventSink {
    fun b(event: Any?)
}

/** A sink that keeps the events that it takes. */
open class RecordingEventSink : EventSink {
    val events = mutableListOf<Any?>()

    override fun b(event: Any?) {
        events += event
    }
}

enum class m4_2 { q0 }

enum class i4_2 { q0 }

open class CallbackState

class CallbackStateWithAction(@JvmField val a: () -> Unit) : CallbackState()
