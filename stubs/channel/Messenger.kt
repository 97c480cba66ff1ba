// Stand-in for the engine's messenger: with no engine, a message goes to whoever is given as the receiver.
package channel

fun interface Messenger {
    fun send(channel: String, message: Any?, reply: (Any?) -> Unit)
}
