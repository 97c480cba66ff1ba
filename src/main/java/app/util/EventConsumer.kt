package app.util

/** Takes the events of a flow. */
fun interface EventConsumer {
    fun accept(event: Any?)
}
