// Stand-in for the bank-link SDK's event sink, its events and a stored callback.
package ep

fun interface ConnectionsEventSink {
    fun a(event: Any?)
}

enum class ConnectionsEvent { m }

class StoredCallback(@JvmField val h: () -> Unit)
